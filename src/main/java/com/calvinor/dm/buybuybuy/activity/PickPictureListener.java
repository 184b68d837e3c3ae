package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PickPictureListener implements View.OnClickListener {
    final CameraActivity activity;

    PickPictureListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, CameraActivity.REQUEST_PICK_PICTURE);
    }
}
