/*
 * Receives the result of a load-more request for a PagedListView: a response is cast to
 * BaseListBean and appended as the next page, while an error stops loading and turns load-more
 * off.
 */
package com.calvinor.dm.libs.paging;

import com.calvinor.dm.libs.bean.BaseListBean;

import my.alnoro.libs.image.ImageLoader;

class LoadMoreCallback extends ImageLoader.ImageListener {
    final PagedListView view;

    LoadMoreCallback(PagedListView view) {
        super(); this.view = view;
    }

    /**
     * A response that is not a BaseListBean throws ClassCastException here.
     */
    @Override public void onResponse(Object data) {
        onLoadMoreLoaded((BaseListBean)data);
    }
    
    @SuppressWarnings("unchecked")
    public void onLoadMoreLoaded(BaseListBean data) {
        view.appendData(data);
    }
    
    @Override public void onError(String error) {
        view.initPullRefresh(); super.onError(error);
    }
}
