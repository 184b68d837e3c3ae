/*
 * Background job that turns the temporary camera picture into a square image. It loads the picture
 * scaled to the screen, center-crops it, applies its EXIF rotation and writes the result over the
 * same file. It then posts PhotoCropDoneTask to the main thread.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.calvinor.dm.buybuybuy.util.CameraUtils;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import my.alnoro.libs.common.util.BitmapUtil;
import my.alnoro.libs.common.util.DisplayUtil;
import my.alnoro.libs.common.util.ThreadHelper;

import java.io.File;

class PhotoCropTask implements Runnable {
    final BlankActivity activity;
    private final Dialog dialog;

    PhotoCropTask(BlankActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        //1. 进行图片的二次裁剪
        //1.0. 读取缩放图片
        File picFile = FileUtils.getTmpCacheFile();
        int widthLimit = DisplayUtil.getScreenWidth(activity);
        int heightLimit = DisplayUtil.getScreenHeight(activity);
        Bitmap srcBitmap = BitmapUtil.loadFileSampled(picFile, widthLimit, heightLimit);
        int exifDegree = CameraUtils.getExifDegree(picFile.getPath());

        //1.1. 图片不够正方形或需要旋转的,进行裁剪和旋转
        if (srcBitmap != null && (srcBitmap.getWidth() != srcBitmap.getHeight() || exifDegree != 0)) {
            // size is the shorter side. For example, a 1080x1920 bitmap gives size 1080 and
            // offsets (0, 420), which keeps the middle square.
            int size = srcBitmap.getHeight();
            if (srcBitmap.getWidth() < size) {
                size = srcBitmap.getWidth();
            }
            Matrix matrix = null;
            // The Matrix stays null when no rotation is needed, so createBitmap only crops.
            if (exifDegree != 0) {
                matrix = new Matrix();
                matrix.preRotate(exifDegree);
            }

            Bitmap destBitmap = Bitmap.createBitmap(srcBitmap,
                    (srcBitmap.getWidth() - size) / 2, (srcBitmap.getHeight() - size) / 2,
                    size, size, matrix, true);

            // createBitmap can return the source bitmap itself. Recycling it in that case would
            // free the result, so the source is recycled only when the two differ.
            if (srcBitmap != destBitmap) {
                srcBitmap.recycle();
                srcBitmap = destBitmap;
            }
        }

        //1.2. 保存图片
        if (srcBitmap != null) {
            // A null bitmap skips saving and leaves the file as it was, but PhotoCropDoneTask is
            // still posted with that file.
            CameraUtils.saveBitmap(srcBitmap, picFile);
            // Recycled once saved, because the file now holds the result.
            srcBitmap.recycle();
        }

        //2. 关闭对话框,开启产生数据界面
        ThreadHelper.getMainHandler().post(new PhotoCropDoneTask(this, dialog, picFile));
    }
}
