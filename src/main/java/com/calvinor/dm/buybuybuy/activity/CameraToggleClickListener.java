package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class CameraToggleClickListener implements View.OnClickListener {
    final CameraActivity activity;//Outer instance, used to access outer methods

    CameraToggleClickListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        activity.preview.switchCamera();
    }
}
