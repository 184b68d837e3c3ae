/*
 * Turns an image picked from the gallery into a square picture for the cost screen, working on a
 * pool thread. It loads the image sampled to screen size, crops the centre to its shorter side,
 * rotates it by the image's stored angle, and saves it to a temporary cache file. It then posts
 * OpenCostAfterCropTask to dismiss the dialog and open the cost screen. Any exception dismisses
 * the dialog and posts ReadImageErrorTask instead.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.calvinor.dm.buybuybuy.util.CameraUtils;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import my.alnoro.libs.common.util.BitmapUtil;
import my.alnoro.libs.common.util.DisplayUtil;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.common.util.ToastUtils;

import java.io.File;

class CropImageTask implements Runnable {
    final CameraActivity activity;
    private final Intent intent;
    private final Dialog dialog;

    CropImageTask(CameraActivity cameraActivity, Intent data, Dialog progress) {
        this.activity = cameraActivity;
        this.intent = data;
        this.dialog = progress;
    }

    @Override
    public void run() {
        try {
            Uri imageUri = intent.getData();
            Bitmap photo = BitmapUtil.loadUriSampled(imageUri, DisplayUtil.getScreenWidth(activity), DisplayUtil.getScreenHeight(activity));

            Bitmap saveBitmap = photo;

            int degree = CameraUtils.getPhotoDegree(activity, imageUri);

            // Nothing is copied only when the image is already square and its stored angle is 0.
            if (photo.getWidth() != photo.getHeight() || degree != 0) {
                Matrix matrix = null;

                // The square's side is the shorter dimension. For an 800x600 image, len is 600 and
                // the crop starts at x = (800-600)/2 = 100, y = 0.
                int len = photo.getHeight();
                if (photo.getWidth() < len) {
                    len = photo.getWidth();
                }

                if (degree != 0) {
                    //按图片自身的旋转角度转正
                    matrix = new Matrix();
                    matrix.preRotate(degree);
                }

                // With a null matrix this call only crops. With the rotation matrix, the cropped
                // square is also turned by degree, and filter true smooths the result.
                saveBitmap = Bitmap.createBitmap(photo, (photo.getWidth() - len) / 2, (photo.getHeight() - len) / 2, len, len, matrix, true);

                // createBitmap may return the source itself, so the original is recycled only when
                // a new bitmap was made.
                if (photo != saveBitmap) {
                    photo.recycle();
                    photo = saveBitmap;
                }
            }

            File file = FileUtils.getTmpCacheFile();
            // When no cache file is available, the image is not saved, but the cost screen is
            // still opened below with a null file.
            if (file == null) {
                ToastUtils.showToast("请检查sd卡是否安装");
            } else {
                CameraUtils.saveBitmap(saveBitmap, file);
            }

            // photo now points to the same bitmap as saveBitmap, so this frees the final image
            // after it has been written.
            if (photo != null) {
                photo.recycle();
            }

            ThreadHelper.getMainHandler().post(new OpenCostAfterCropTask(this, dialog, file));
        } catch (Exception e) {
            if (dialog != null) {
                dialog.dismiss();
            }

            ThreadHelper.getMainHandler().post(new ReadImageErrorTask(this));

        }
    }
}
