/*
 * Runnable that RefreshCallback posts 300 ms after cached data arrives, handing it to the view's
 * setCacheData, which ignores it once real data has been set.
 */
package com.calvinor.dm.libs.paging;

import com.calvinor.dm.libs.bean.BaseListBean;

class CacheDataTask implements Runnable {
    final RefreshCallback owner;
    private final BaseListBean data;

    CacheDataTask(RefreshCallback owner, final BaseListBean data) {
        this.owner = owner;
        this.data = data;
    }

    @SuppressWarnings("unchecked")
    public void run() {
        owner.view.setCacheData(data);
    }
}
