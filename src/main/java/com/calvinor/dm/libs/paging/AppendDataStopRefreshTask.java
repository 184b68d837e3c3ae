/*
 * Runnable that PagedListView.appendData posts with a 50 ms delay to call stopRefreshAndLoadMore
 * on the view.
 */
package com.calvinor.dm.libs.paging;

class AppendDataStopRefreshTask implements Runnable {
    final PagedListView view;

    AppendDataStopRefreshTask(PagedListView view) {
        this.view = view;
    }

    public void run() {
        view.stopRefreshAndLoadMore();
    }

}
