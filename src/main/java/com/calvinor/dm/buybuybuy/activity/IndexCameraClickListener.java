/*
 * Opens CameraActivity from the index screen through AppUtil.openActivity when the camera button
 * is clicked.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

import my.alnoro.libs.common.util.AppUtil;

class IndexCameraClickListener implements View.OnClickListener {
    final IndexActivity activity;

    IndexCameraClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtil.openActivity(activity, CameraActivity.class);
    }
}
