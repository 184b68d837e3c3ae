/*
 * Main-thread follow-up to PhotoCropTask. It dismisses the progress dialog, starts CostActivity
 * with the cropped picture file as EXTRA_PIC_FILE, and finishes the activity that ran the crop.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Dialog;
import android.content.Intent;

import java.io.File;

class PhotoCropDoneTask implements Runnable {
    final PhotoCropTask cropTask;
    private final Dialog dialog;
    private final File picFile;

    PhotoCropDoneTask(PhotoCropTask cropTask, Dialog dialog, File picFile) {
        this.cropTask = cropTask;
        this.dialog = dialog;
        this.picFile = picFile;
    }

    @Override
    public void run() {
        dialog.dismiss();
        Intent intent = new Intent(cropTask.activity, CostActivity.class);
        // File implements Serializable, so it can be passed in the intent as is.
        intent.putExtra(CostActivity.EXTRA_PIC_FILE, picFile);
        cropTask.activity.startActivity(intent);
        cropTask.activity.finish();
    }
}
