/*
 * Saves a new expense record on a pool thread. It builds a record with the current time, the
 * parsed amount, an empty location and the name of a new image file. In one database transaction
 * it stores the record and copies the cost screen's picture into that file. On any exception it
 * posts an error toast and ends the transaction without marking it successful. On success it
 * returns to the index screen, posts an EventBus message with code 1 and posts a location lookup
 * for the record.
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
import java.util.Date;

class SaveRecordTask implements Runnable {
    final AddRecordClickListener owner;
    private final Dialog dialog;

    SaveRecordTask(AddRecordClickListener addRecordClickListener, Dialog dialog) {
        this.owner = addRecordClickListener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        //保存数据
        MoneyRecord moneyRecord = new MoneyRecord();
        moneyRecord.date = new Date();
        moneyRecord.money = owner.activity.parseAmount();
        moneyRecord.location = "";

        File picFile = FileUtils.createImageFile();
        // Only the file name is stored in the record, not the full path.
        moneyRecord.picPath = picFile.getName();

        DbUtils db = DbProvider.getDb();
        boolean success = true;
        try {
            db.getDatabase().beginTransaction();
            db.saveOrUpdate(moneyRecord);

            // The copy happens inside the transaction, so an exception while copying also leaves
            // the saved row unmarked and it is rolled back.
            FileUtils.copyFile(owner.activity.picFile, picFile);

            db.getDatabase().setTransactionSuccessful();
        } catch (Exception exp) {
            success = false;
            ThreadHelper.getMainHandler().post(new SaveErrorToastTask(this));
        } finally {
            // endTransaction runs on every path; it commits only when setTransactionSuccessful was
            // reached.
            db.getDatabase().endTransaction();
        }

        // The dialog is dismissed whether or not the save succeeded.
        dialog.dismiss();
        if (success) {
            Intent i = new Intent(owner.activity, IndexActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            owner.activity.startActivity(i);
            EventBus.getDefault().post(new EventMessage(1));

            // The location lookup is posted only after the record has been saved, so the save
            // never waits for it.
            ThreadHelper.getMainHandler().post(new LocateRecordTask(this, moneyRecord));

        }
    }
}
