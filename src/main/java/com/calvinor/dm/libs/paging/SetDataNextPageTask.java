package com.calvinor.dm.libs.paging;

class SetDataNextPageTask implements Runnable {
    final PagedListView view;

    SetDataNextPageTask(PagedListView view) {
        this.view = view;
    }

    public void run() {
        view.startRefresh();
    }
}
