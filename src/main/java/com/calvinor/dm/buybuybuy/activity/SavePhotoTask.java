/*
 * Turns raw camera bytes into two images on a pool thread. It decodes the bytes sampled to 1.5
 * times the screen size, turns them 90 degrees and mirrors them for any camera other than the back
 * one, then saves a full copy, rotated by the screen angle, to a picture file. It then crops the
 * area under the mask's centre, rotates that by the screen angle, and saves it to a temporary
 * cache file. Finally it posts OpenCostTask to open the cost screen.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;

import com.calvinor.dm.buybuybuy.util.CameraUtils;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import my.alnoro.libs.common.util.BitmapUtil;
import my.alnoro.libs.common.util.PrefUtils;
import my.alnoro.libs.common.util.DisplayUtil;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.ui.AppGlobals;

import java.io.File;

class SavePhotoTask implements Runnable {

    final CameraPictureCallback callback;
    private final byte[] data;

    SavePhotoTask(CameraPictureCallback cameraPictureCallback, byte[] data) {
        this.callback = cameraPictureCallback;
        this.data = data;
    }

    /**
     * 保存拍照得到的图片
     */
    @Override
    public void run() {
        int screenWidth = DisplayUtil.getScreenWidth(callback.activity);
        int screenHeight = DisplayUtil.getScreenHeight(callback.activity);

        // The sampling targets are 1.5 times the screen: for a 1080x1920 screen, 2880 is passed
        // first and 1620 second.
        Bitmap originBitmap = BitmapUtil.decodeBytesSampled(this.data, (int) (screenHeight * 1.5), (int) (screenWidth * 1.5));

        //前置摄像头为拍出的图片加镜像处理,需要生成一个镜像后的新图片
        Matrix matrix = new Matrix();
        // Only the back camera id takes the plain turn; any other id also gets the flip.
        if (callback.activity.preview.cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            //先转90度
            matrix.preRotate(90);
        } else {
            //如果是以前置方式拍摄,需要处理为左右对称
            matrix.preRotate(90);
            // postScale runs after the rotation, so it flips the already turned image along its y
            // axis.
            matrix.postScale(1, -1);
        }

        Bitmap mirrorBitmap = Bitmap.createBitmap(originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), matrix, true);
        if (originBitmap != mirrorBitmap) {
            //如果生成了新的bitmap,就不需要原有的bitmap了,释放掉
            originBitmap.recycle();
        }

        //读取屏幕方向
        int screenDegree = callback.activity.preview.getScreenDegree();

        //再转与屏幕对应的角度
        Matrix screenMatrix = null;
        Bitmap bitmap = mirrorBitmap;
        // At a screen angle of 0, bitmap stays mirrorBitmap itself, so the recycle check below
        // leaves it alive for cropping.
        if (screenDegree != 0) {
            screenMatrix = new Matrix();
            screenMatrix.preRotate(screenDegree);
            bitmap = Bitmap.createBitmap(mirrorBitmap, 0, 0, mirrorBitmap.getWidth(), mirrorBitmap.getHeight(), screenMatrix, true);
        }

        File picFile = FileUtils.createPictureFile();
        CameraUtils.saveBitmap(bitmap, picFile);

        // Only the rotated copy is freed here; mirrorBitmap is still needed for the crop below.
        if (bitmap != mirrorBitmap) {
            //如果生成了新的bitmap,就不需要原有的bitmap了,释放掉
            bitmap.recycle();
        }

        // The count is kept in shared preferences and raised by ShowSavedPathTask, so the folder
        // toast is posted only while the stored count is 0, 1 or 2.
        final int msgCount = PrefUtils.getInt(AppGlobals.context, CameraActivity.SHAREDPRE_MSG_COUNT_KEY, 0);
        if (msgCount < 3) {
            ThreadHelper.getMainHandler().post(new ShowSavedPathTask(this, picFile, msgCount));
        }

        //对比出图片在手机屏幕中显示的比列,根据这个比例来裁剪图片
        double rate = mirrorBitmap.getWidth() * 1.0 / screenWidth;
        int[] location = new int[2];
        callback.activity.maskCenterLayout.getLocationOnScreen(location);
        // The same width-based rate scales x, y, width and height, so the crop keeps the mask's
        // shape.
        Bitmap newBitmap = Bitmap.createBitmap(mirrorBitmap, (int) (location[0] * rate), (int) (location[1] * rate), (int) (callback.activity.maskCenterLayout.getWidth() * rate), (int) (callback.activity.maskCenterLayout.getHeight() * rate));
        if (mirrorBitmap != newBitmap) {
            //如果生成了新的bitmap,就不需要原有的bitmap了,释放掉
            mirrorBitmap.recycle();
        }

        //再转与屏幕对应的角度
        Matrix matrix1 = null;
        Bitmap newBitmap2 = newBitmap;
        if (screenDegree != 0) {
            matrix1 = new Matrix();
            matrix1.preRotate(screenDegree);
            newBitmap2 = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix1, true);
        }

        if (newBitmap != newBitmap2) {
            //如果生成了新的bitmap,就不需要原有的bitmap了,释放掉
            newBitmap.recycle();
        }

        // When no cache file is available, the crop is not saved, but OpenCostTask is still posted
        // with a null file.
        File file = FileUtils.getTmpCacheFile();
        if (file == null) {
            ThreadHelper.getMainHandler().post(new ShowSdCardHintTask(this));
        } else {
            CameraUtils.saveBitmap(newBitmap2, file);
        }

        // newBitmap2 is the last image in the chain and is freed once it has been written.
        if (newBitmap2 != null) {
            newBitmap2.recycle();
        }

        ThreadHelper.getMainHandler().post(new OpenCostTask(this, file));

    }
}
