/*
 * Runnable that initPullRefresh posts after a failed load, calling stopRefreshAndLoadMore on the
 * view 50 ms later.
 */
package com.calvinor.dm.libs.paging;

class LoadFailedStopRefreshTask implements Runnable {
    final PagedListView view;

    LoadFailedStopRefreshTask(PagedListView view) {
        this.view = view;
    }

    public void run() {
        view.stopRefreshAndLoadMore();
    }
}
