/*
 * Receives the captured image bytes from the camera. It posts a change to the loading dialog's
 * text to the main thread, stops the preview, and hands the bytes to SavePhotoTask on the thread
 * pool.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.hardware.Camera;
import my.alnoro.libs.common.util.ThreadHelper;

class CameraPictureCallback implements Camera.PictureCallback {

    final CameraActivity activity;

    CameraPictureCallback(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        ThreadHelper.getMainHandler().post(new ShowProcessingMessageTask(this));

        activity.preview.stopPreview();

        ThreadHelper.getThreadPool().execute(new SavePhotoTask(this, data));
    }
}
