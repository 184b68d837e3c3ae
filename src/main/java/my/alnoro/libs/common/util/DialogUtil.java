package my.alnoro.libs.common.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import my.alnoro.libs.R2;
import my.alnoro.libs.dialog.StyledProgressDialog;

public class DialogUtil {

    public static StyledProgressDialog showProgressDialog(Context context, String msg, boolean cancelable) {
        StyledProgressDialog dialog = new StyledProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * 显示确认对话框
     */
    public static Dialog showConfirmDialog(Context context,
                                           String title,
                                           String message,
                                           android.content.DialogInterface.OnClickListener positiveListener,
                                           android.content.DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // 3.0以上使用Holo Light对话框主题
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Holo_Light_Dialog);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton("确认", positiveListener);
        builder.setNegativeButton("取消", negativeListener);
        AlertDialog alert = builder.create();
        alert.show();
        // 设置dialog背景透明
        alert.getWindow().setBackgroundDrawableResource(R2.Colors.transparent);
        return alert;
    }
}
