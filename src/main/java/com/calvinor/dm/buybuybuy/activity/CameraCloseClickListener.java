package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class CameraCloseClickListener implements View.OnClickListener {
    final CameraActivity activity;//Outer instance, used to access outer methods

    CameraCloseClickListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.preview != null) {
            activity.preview.stopPreview();
        }
        activity.finish();
    }
}
