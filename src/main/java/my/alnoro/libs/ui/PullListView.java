/*
 * XListView subclass whose two constructors turn pull-to-refresh on and load-more off;
 * setCanLoadMore wraps setPullLoadEnable to switch load-more back on. A caller's RefreshListener
 * is wrapped in a RefreshListenerAdapter so XListView's callbacks reach it. stopRefreshAndLoadMore
 * ends both states and sets the refresh-time text. The finishLoad, finishRefresh and isRefreshing
 * overrides only call through.
 */
package my.alnoro.libs.ui;

import android.content.Context;
import android.util.AttributeSet;

import my.alnoro.libs.widget.xlistview.XListView;

/**
 * 拉动刷新listview
 */
public class PullListView extends XListView {
    
    public PullListView(Context context) {
        super(context);
        initPullRefresh();
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPullRefresh();
    }

    /**
     * 初始化拉动刷新
     */
    private void initPullRefresh() {
        setPullRefreshEnable(true);
        setCanLoadMore(false);
    }

    /**
     * 停止刷新和加载更多，并更新刷新时间
     */
    public void stopRefreshAndLoadMore() {
        stopRefresh();
        stopLoadMore();
        // The label is the fixed text 刚刚 ("just now"), not a formatted clock time.
        setRefreshTime("刚刚");
    }

    /**
     * 加载结束
     */
    @Override
    public void finishLoad() {
        super.finishLoad();
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
    }

    /**
     * 是否有更多数据去，数据获取满了，可以不提供loadmore的功能，以提高响应速度
     *
     * @param enable
     */
    public void setCanLoadMore(boolean enable) {
        super.setPullLoadEnable(enable);
    }

    @Override
    public boolean isRefreshing() {
        return super.isRefreshing();
    }


    /**
     * 设置刷新监听
     */
    public void setListViewListener(final RefreshListener listener) {
    	// Each call wraps listener in a new adapter; a null listener is not rejected here.
    	setXListViewListener(new RefreshListenerAdapter(this, listener));
    }

    /**
     * 刷新
     */
    public interface RefreshListener {

        /**
         * 进度条刷新
         */
        public void onRefresh();

        /**
         * 加载更多
         */
        public void onLoadMore();
    }
}
