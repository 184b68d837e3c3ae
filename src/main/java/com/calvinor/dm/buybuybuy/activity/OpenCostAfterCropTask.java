/*
 * Main-thread step after a gallery image has been cropped. It dismisses the progress dialog and
 * opens the cost screen with the saved file as the picture extra; that file is null if no cache
 * file was available.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Dialog;
import android.content.Intent;

import java.io.File;

class OpenCostAfterCropTask implements Runnable {
    final CropImageTask task;
    private final Dialog dialog;
    private final File file;

    OpenCostAfterCropTask(CropImageTask cropImageTask, Dialog dialog, File file) {
        this.task = cropImageTask;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public void run() {
        // The dialog is dismissed here without a null check, so CropImageTask must always supply
        // one on its success path.
        dialog.dismiss();

        Intent i = new Intent(task.activity, CostActivity.class);
        i.putExtra(CostActivity.EXTRA_PIC_FILE, file);
        task.activity.startActivity(i);
    }
}
