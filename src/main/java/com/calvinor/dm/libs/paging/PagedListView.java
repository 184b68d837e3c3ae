/*
 * Pull-to-refresh list that shows paged data: callers get a RefreshCallback or LoadMoreCallback
 * for their request, and it feeds results back through setCacheData, setData or appendData. Each
 * of these keeps the latest page in pageData, which decides the next page number and whether
 * load-more stays on, and passes rows to the adapter. The dataLoaded flag lets cached data show
 * only until the first real response. setAdapter must be given a BaseListAdapter before any data
 * arrives, since every data method uses that field.
 */
package com.calvinor.dm.libs.paging;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.calvinor.dm.libs.a.BaseListAdapter;
import com.calvinor.dm.libs.bean.BaseListBean;
import com.calvinor.dm.libs.bean.PageBean;

import my.alnoro.libs.image.ImageLoader;

//@formatter:off
public class PagedListView<T1 extends BaseListBean<T2>, T2>
extends my.alnoro.libs.ui.PullListView {
    // Misc definition
    public interface PageListener {
        public void onPageLoad(int nextPage);
        public void onRefreshStateChange(boolean isFirstRefresh);
    }
    public ImageLoader.ImageListener<T1> 
    refreshCallback(Class<T1> cls) {
    return new RefreshCallback(this);
    }
    public ImageLoader.ImageListener<T1> 
    loadMoreCallback(Class<T1> cls) {
    return new LoadMoreCallback(this);
    }
    public boolean firstLoad = true, dataLoaded = false;
    // List Data definition
    private BaseListAdapter<T1, T2> adapter;
    private BaseListBean<T2> pageData;
    // Super class call
    public PagedListView(Context context) {
        super(context); initView();
    }
    public PagedListView(Context context, AttributeSet attrs) {
        super(context, attrs); initView();
    }
    private void initView() {
        setFadingEdgeLength(0); setCacheColorHint(0);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) { setOverScrollMode(OVER_SCROLL_NEVER); }
        setScrollingCacheEnabled(false); setDivider(null);
    }
    @Override public void setAdapter(ListAdapter adapter) {
        // Any adapter that is not a BaseListAdapter fails this cast with ClassCastException.
        this.adapter = (BaseListAdapter<T1, T2>)adapter; 
        super.setAdapter(adapter);
    }
    
    // Display Control flow 
    private int getcurPageNum() { return (pageData != null) ? pageData.currPage : 1; }
    /**
     * Before any page has arrived this asks for page 1; after page 3 it asks for page 4.
     */
    final int getNextPageNum()  { return (pageData != null) ? pageData.currPage + 1 : 1; }

    public void setListViewListener(final PageListener listener) { 
        setListViewListener(new ScrollLoadListener(this, listener));
    }
    public void setCacheData(T1 data) {
        // Cache is shown only while no real data has been set, so a late cache cannot overwrite a
        // real response.
        if(!dataLoaded) {
            pageData = data; setCanLoadMore(false); adapter.setCachedData(data);
        }
    }
    public void setData(T1 data) { 
        // Cache flag
        dataLoaded = true;
        pageData = data; 
        postDelayed(new SetDataStopRefreshTask(this), 50);
        setLoadMore(data);
        // Create or replace data
        adapter.setData(data);
    }
    public void appendData(T1 data) { 
        pageData = data; 
        postDelayed(new AppendDataStopRefreshTask(this), 50);
        setLoadMore(data);
        adapter.addData(data);
    }              
    private void setLoadMore(PageBean data) {
        // At page 2 of 5 load-more stays on; at page 5 of 5 it is switched off.
        if(data.currPage < data.totalPage) { this.setCanLoadMore(true); }
        else { this.setCanLoadMore(false); }        
    }
    public void initPullRefresh() {
        postDelayed(new LoadFailedStopRefreshTask(this), 50);
        setCanLoadMore(false);
    }
}
//@formatter:on
