/*
 * Closes the menu dialog, then asks for confirmation before deleting. Only the confirm button gets
 * a listener, DetailDeleteConfirmListener; no cancel listener is passed.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Dialog;
import android.view.View;

import my.alnoro.libs.common.util.DialogUtil;

class DetailDeleteClickListener implements View.OnClickListener {
    final DetailActivity activity;
    private final Dialog dialog;

    DetailDeleteClickListener(DetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //1.0. 关闭菜单
        dialog.dismiss();

        //1.0. 确认删除
        DialogUtil.showConfirmDialog(activity, "删除", "是否删除该记录", new DetailDeleteConfirmListener(this), null);
    }
}
