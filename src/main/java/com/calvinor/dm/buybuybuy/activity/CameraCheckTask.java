/*
 * Runs on a pool thread and asks the camera preview to take a picture with the activity's picture
 * callback. If the call returns false, it posts CameraFailureTask to the main thread.
 */
package com.calvinor.dm.buybuybuy.activity;

import my.alnoro.libs.common.util.ThreadHelper;

class CameraCheckTask implements Runnable {
    final CameraTakePictureClickListener clickListener;

    CameraCheckTask(CameraTakePictureClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (!clickListener.activity.preview.takePicture(clickListener.activity.mPicture)) {
            ThreadHelper.getMainHandler().post(new CameraFailureTask(this));
        }
    }
}
