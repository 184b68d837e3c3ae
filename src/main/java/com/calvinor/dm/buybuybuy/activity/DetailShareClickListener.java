/*
 * Menu action that closes the dialog and shares from the detail activity. It passes ShareHelper
 * the app name as title, a fixed promotional text, the app name again and a download link.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Dialog;
import android.view.View;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.util.ShareHelper;
import my.alnoro.libs.common.util.ResourceUtil;

class DetailShareClickListener implements View.OnClickListener {
    final DetailActivity activity;
    private final Dialog dialog;

    DetailShareClickListener(DetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //1.0. 关闭对话框
        dialog.dismiss();

        //2.0. 分享内容
        String appName = ResourceUtil.getString(R.string.app_name);
        ShareHelper.share(activity,
                appName,
                "国民老公同款APP，有钱就是任性，只管买买买！",
                appName,
                "http://www.app-download.example/m.php?c=download&a=buybuybuy",
                null);
    }
}
