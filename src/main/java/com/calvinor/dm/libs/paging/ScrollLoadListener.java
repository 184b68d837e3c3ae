/*
 * Adapts a PageListener to the pull list's RefreshListener, turning refresh into a state change
 * and load-more into a request for the next page number.
 */
package com.calvinor.dm.libs.paging;

import my.alnoro.libs.ui.PullListView;

class ScrollLoadListener implements PullListView.RefreshListener {
    final PagedListView view;
    private final PagedListView.PageListener listener;

    ScrollLoadListener(PagedListView view, final PagedListView.PageListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override public void onRefresh() {
        // The first refresh reports true and clears firstLoad, so every later refresh reports
        // false.
        listener.onRefreshStateChange(view.firstLoad); view.firstLoad = false;
    }
    @Override public void onLoadMore() {
        listener.onPageLoad(view.getNextPageNum());
    }
}
