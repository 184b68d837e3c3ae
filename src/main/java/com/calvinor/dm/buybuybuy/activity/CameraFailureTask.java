/*
 * Cleans up on the main thread after a shot fails. It shows a toast saying the camera could not be
 * used, releases the preview and dismisses the loading dialog opened by the take-picture click,
 * each only when it is non-null.
 */
package com.calvinor.dm.buybuybuy.activity;

import my.alnoro.libs.common.util.ToastUtils;

class CameraFailureTask implements Runnable {
    final CameraCheckTask task;

    CameraFailureTask(CameraCheckTask cameraCheckTask) {
        this.task = cameraCheckTask;
    }

    @Override
    public void run() {
        ToastUtils.showToast("无法调用摄像头,请确认是否禁用");
        if (task.clickListener.activity.preview != null) {
            task.clickListener.activity.preview.release();
        }
        if(task.clickListener.activity.loadingDialog != null){
            task.clickListener.activity.loadingDialog.dismiss();
        }
    }
}
