/*
 * Switches the camera preview between cameras when tapped. The preview is used without a null
 * check, so it must already exist.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class CameraToggleClickListener implements View.OnClickListener {
    final CameraActivity activity;

    CameraToggleClickListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        activity.preview.switchCamera();
    }
}
