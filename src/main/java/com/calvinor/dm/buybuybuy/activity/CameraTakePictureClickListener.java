/*
 * Starts a shot by replacing any loading dialog with a new one the user cannot cancel. It then
 * runs CameraCheckTask on the thread pool to call the camera.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

import my.alnoro.libs.common.util.DialogUtil;
import my.alnoro.libs.common.util.ThreadHelper;

class CameraTakePictureClickListener implements View.OnClickListener {
    final CameraActivity activity;

    CameraTakePictureClickListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing the old dialog first keeps only one open, because the field is overwritten
        // next and later tasks dismiss whatever it holds.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

        activity.loadingDialog = DialogUtil.showProgressDialog(activity, "请不要移动手机", false);

        ThreadHelper.getThreadPool().execute(new CameraCheckTask(this));
    }
}
