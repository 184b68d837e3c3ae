/*
 * Receives a refresh request's results: an intermediate result is shown via CacheDataTask after
 * 300 ms, the final response replaces the list through setData, and an error stops refreshing and
 * turns load-more off.
 */
package com.calvinor.dm.libs.paging;

import com.calvinor.dm.libs.bean.BaseListBean;

import my.alnoro.libs.image.ImageLoader;

class RefreshCallback extends ImageLoader.ImageListener {
    final PagedListView view;

    RefreshCallback(PagedListView view) {
        super(); this.view = view;
    }
    
    @Override public void onIntermediate(Object response) {
        onCacheLoaded((BaseListBean)response);
    }
    @Override public void onResponse(Object data) {
        applyRefreshData((BaseListBean)data);
    }
    
    public void onCacheLoaded(BaseListBean data) {
        // If setData runs within these 300 ms, setCacheData finds dataLoaded true and drops the
        // cache.
        view.postDelayed(new CacheDataTask(this, data), 300);
        super.onIntermediate(data);
    }
    @SuppressWarnings("unchecked")
    public void applyRefreshData(BaseListBean data) {
        view.setData(data);
    }
    
    @Override public void onError(String error) {
        view.initPullRefresh(); super.onError(error);
    }
}
