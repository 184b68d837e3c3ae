/*
 * Triggers autofocus on the camera preview when tapped. The preview is used without a null check,
 * so it must exist before clicks arrive.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class CameraFocusClickListener implements View.OnClickListener {
    final CameraActivity activity;

    CameraFocusClickListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        activity.preview.autoFocus();
    }
}
