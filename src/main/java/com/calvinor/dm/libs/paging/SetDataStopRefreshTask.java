/*
 * Runnable that setData posts with a 50 ms delay to call stopRefreshAndLoadMore on the view.
 */
package com.calvinor.dm.libs.paging;

class SetDataStopRefreshTask implements Runnable {
    final PagedListView view;

    SetDataStopRefreshTask(PagedListView view) {
        this.view = view;
    }

    public void run() {
        view.stopRefreshAndLoadMore();
    }
}
