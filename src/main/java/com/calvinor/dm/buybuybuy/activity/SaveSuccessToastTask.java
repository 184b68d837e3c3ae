/*
 * Shows a save-succeeded toast. EditSaveTask posts it to the main handler after a successful save.
 */
package com.calvinor.dm.buybuybuy.activity;

import my.alnoro.libs.common.util.ToastUtils;

class SaveSuccessToastTask implements Runnable {
    final EditSaveTask task;

    SaveSuccessToastTask(EditSaveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ToastUtils.showToast("保存成功");
    }
}
