/*
 * Shows a toast on the main thread when a picked image could not be read or processed, asking the
 * user to check the file format.
 */
package com.calvinor.dm.buybuybuy.activity;

import my.alnoro.libs.common.util.ToastUtils;

class ReadImageErrorTask implements Runnable {
    final CropImageTask task;

    ReadImageErrorTask(CropImageTask cropImageTask) {
        this.task = cropImageTask;
    }

    @Override
    public void run() {
        ToastUtils.showToast("读取图片出错,请确认文件格式");
    }
}
