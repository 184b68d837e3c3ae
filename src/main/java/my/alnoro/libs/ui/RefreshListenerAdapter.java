/*
 * Bridges XListView's listener interface to PullListView.RefreshListener, forwarding onRefresh and
 * onLoadMore one-to-one. It also keeps the owning list view, which neither callback reads. A null
 * listener throws NullPointerException when either callback runs.
 */
package my.alnoro.libs.ui;

import my.alnoro.libs.widget.xlistview.XListView;

/**
 * 对刷新的监听
 */
class RefreshListenerAdapter implements XListView.IXListViewListener
{
    final PullListView listView;

    private final PullListView.RefreshListener listener;

    /**
     * 构造方法
     * 
     * @param owner
     * @param listener
     */
    RefreshListenerAdapter(PullListView owner, PullListView.RefreshListener listener)
    {
        this.listView = owner;
        this.listener = listener;
    }

    /**
     * 进度条刷新
     */
    @Override
    public void onRefresh()
    {
        listener.onRefresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore()
    {
        listener.onLoadMore();
    }

}
