/*
 * Main-thread end of the camera path. It dismisses the camera screen's loading dialog if there is
 * one, then opens the cost screen with the cropped photo file from SavePhotoTask, which is null
 * when no cache file could be made.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;

import java.io.File;

class OpenCostTask implements Runnable {
    final SavePhotoTask task;
    private final File file;

    OpenCostTask(SavePhotoTask savePhotoTask, File file) {
        this.task = savePhotoTask;
        this.file = file;
    }

    @Override
    public void run() {
        if (task.callback.activity.loadingDialog != null) {
            task.callback.activity.loadingDialog.dismiss();
        }

        Intent intent = new Intent(task.callback.activity, CostActivity.class);
        intent.putExtra(CostActivity.EXTRA_PIC_FILE, file);
        task.callback.activity.startActivity(intent);
    }
}
