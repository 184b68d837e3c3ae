/*
 * Saves the edit screen's values. It builds a new MoneyRecord or reuses the existing one and fills
 * it from the activity's fields, then saves it in one database transaction together with copying a
 * new picture. It always dismisses the progress dialog. On success it shows a toast through the
 * main handler, returns to the index screen with CLEAR_TOP and posts EventMessage(1); on failure
 * it posts only an error toast.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lidroid.xutils.DbUtils;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;
import com.calvinor.dm.libs.b.DbProvider;
import com.calvinor.dm.buybuybuy.util.EventMessage;
import com.calvinor.dm.buybuybuy.util.FileUtils;
import de.greenrobot.event.EventBus;
import my.alnoro.libs.common.util.ThreadHelper;

import java.io.File;

class EditSaveTask implements Runnable {
    final EditActivity activity;
    private final Dialog dialog;

    EditSaveTask(EditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        //1. 数据入库
        MoneyRecord saveItem = null;
        File picFile = null;
        // A null moneyRecord means a new record. It gets a fresh image file, and only the file
        // name, not the full path, goes into picPath. Existing records keep their picture.
        if (activity.moneyRecord == null) {
            saveItem = new MoneyRecord();
            picFile = FileUtils.createImageFile();
            saveItem.picPath = picFile.getName();
        } else {
            saveItem = activity.moneyRecord;
        }
        // These fields are overwritten on both new and existing records, so the activity's working
        // values are what gets stored.
        saveItem.date = activity.date;
        saveItem.money = activity.parseMoney();
        saveItem.location = activity.location;
        saveItem.latitude = activity.latitude;
        saveItem.longitude = activity.longitude;
        saveItem.detail = activity.detailEdit.getText().toString();


        DbUtils db = DbProvider.getDb();
        boolean isSuccess = true;
        try {
            // The picture copy runs inside the transaction. If saveOrUpdate or the copy throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the write back.
            db.getDatabase().beginTransaction();
            db.saveOrUpdate(saveItem);

            if (picFile != null) {
                FileUtils.copyFile(activity.picFile, picFile);
            }

            db.getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            isSuccess = false;
            ThreadHelper.getMainHandler().post(new SaveErrorToastTask(this));
        } finally {
            // Ending the transaction in finally closes it on both the success path and the failure
            // path.
            db.getDatabase().endTransaction();
        }

        // The dialog is dismissed whatever the outcome, before the result is reported.
        dialog.dismiss();

        //2. 保存事件提示
        if (isSuccess) {
            ThreadHelper.getMainHandler().post(new SaveSuccessToastTask(this));
            Intent i = new Intent(activity, IndexActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
            EventBus.getDefault().post(new EventMessage(1));
        }


    }
}
