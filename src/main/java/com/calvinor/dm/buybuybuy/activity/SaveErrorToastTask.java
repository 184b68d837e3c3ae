/*
 * Shows a save-failed toast. EditSaveTask posts it to the main handler when the save transaction
 * throws.
 */
package com.calvinor.dm.buybuybuy.activity;

import my.alnoro.libs.common.util.ToastUtils;

class SaveErrorToastTask implements Runnable {
    final Runnable task;

    SaveErrorToastTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        ToastUtils.showToast("保存出错");
    }
}
