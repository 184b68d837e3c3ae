/*
 * Shows a toast on the main thread asking the user to check that the SD card is mounted;
 * SavePhotoTask posts it when no temporary cache file could be made.
 */
package com.calvinor.dm.buybuybuy.activity;

import my.alnoro.libs.common.util.ToastUtils;

class ShowSdCardHintTask implements Runnable {
    final SavePhotoTask task;

    ShowSdCardHintTask(SavePhotoTask savePhotoTask) {
        this.task = savePhotoTask;
    }

    @Override
    public void run() {
        ToastUtils.showToast("请检查sd卡是否安装");
    }
}
