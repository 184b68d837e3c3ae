/*
 * Closes the camera screen and stops the preview first if one exists. A null preview goes straight
 * to finishing the activity.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class CameraCloseClickListener implements View.OnClickListener {
    final CameraActivity activity;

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
