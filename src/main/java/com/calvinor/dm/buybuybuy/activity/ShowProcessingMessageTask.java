/*
 * Changes the loading dialog's text on the main thread once the photo has been captured. The
 * dialog set by the take-picture click must exist, because it is used without a null check.
 */
package com.calvinor.dm.buybuybuy.activity;

class ShowProcessingMessageTask implements Runnable {
    final CameraPictureCallback callback;

    ShowProcessingMessageTask(CameraPictureCallback pictureCallback) {
        this.callback = pictureCallback;
    }

    @Override
    public void run() {
        callback.activity.loadingDialog.setMessage("正在处理图片");
    }
}
