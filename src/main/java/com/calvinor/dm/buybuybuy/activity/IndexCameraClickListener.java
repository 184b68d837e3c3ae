package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

import my.alnoro.libs.common.util.ActivityUtil;

class IndexCameraClickListener implements View.OnClickListener {
    final IndexActivity activity;

    IndexCameraClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.startActivity(activity, CameraActivity.class);
    }
}
