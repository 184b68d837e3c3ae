/*
 * Handles the add button on the cost screen. It shows a progress dialog the user cannot cancel,
 * then runs SaveRecordTask on the shared thread pool so the database and file work stays off the
 * main thread.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

import my.alnoro.libs.common.util.DialogUtil;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.dialog.StyledProgressDialog;

class AddRecordClickListener implements View.OnClickListener {
    final CostActivity activity;

    AddRecordClickListener(CostActivity costActivity) {
        this.activity = costActivity;
    }

    @Override
    public void onClick(View v) {
        //保存
        final StyledProgressDialog addDialog = DialogUtil.showProgressDialog(activity, "正在添加数据", false);
        // SaveRecordTask receives the dialog and dismisses it when the save ends, whether it
        // succeeds or fails.
        ThreadHelper.getThreadPool().execute(new SaveRecordTask(this, addDialog));
    }
}
