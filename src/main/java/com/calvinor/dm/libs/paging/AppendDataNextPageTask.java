package com.calvinor.dm.libs.paging;

class AppendDataNextPageTask implements Runnable {
    final PagedListView view;

    AppendDataNextPageTask(PagedListView view) {
        this.view = view;
    }

    public void run() {
        view.startRefresh();
    }

}
