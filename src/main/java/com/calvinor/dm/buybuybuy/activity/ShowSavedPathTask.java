/*
 * Shows a toast on the main thread with the folder that holds the full photo copy, using a
 * duration argument of 2500. It then stores count + 1 in preferences, so SavePhotoTask stops
 * posting this toast once the stored value reaches 3.
 */
package com.calvinor.dm.buybuybuy.activity;

import my.alnoro.libs.common.util.PrefUtils;
import my.alnoro.libs.common.util.ToastUtils;
import my.alnoro.libs.ui.AppGlobals;

import java.io.File;

class ShowSavedPathTask implements Runnable {
    final SavePhotoTask task;
    private final File file;
    private final int count;

    ShowSavedPathTask(SavePhotoTask savePhotoTask, File file, int count) {
        this.task = savePhotoTask;
        this.file = file;
        this.count = count;
    }

    @Override
    public void run() {
        ToastUtils.showToast("照片副本已储存到以下目录,删除不影响本应用使用 " + this.file.getParentFile().getPath(), 2500);
        PrefUtils.putInt(AppGlobals.context, CameraActivity.SHAREDPRE_MSG_COUNT_KEY, count + 1);
    }
}
