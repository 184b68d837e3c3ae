package com.calvinor.dm.libs.paging;

class LoadFailedNextPageTask implements Runnable {
    final PagedListView view;

    LoadFailedNextPageTask(PagedListView view) {
        this.view = view;
    }

    public void run() {
        view.startRefresh();
    }
}
