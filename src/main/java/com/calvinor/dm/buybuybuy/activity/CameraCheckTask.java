package com.calvinor.dm.buybuybuy.activity;

import my.alnoro.libs.common.util.ThreadHelper;

class CameraCheckTask implements Runnable {
    final CameraTakePictureClickListener task;//Outer instance, used to access outer methods

    CameraCheckTask(CameraTakePictureClickListener startClickListener) {
        this.task = startClickListener;
    }

    @Override
    public void run() {
        if (!task.activity.preview.connectCamera(task.activity.mPicture)) {
            ThreadHelper.getMainHandler().post(new CameraFailureTask(this));
        }
    }
}
