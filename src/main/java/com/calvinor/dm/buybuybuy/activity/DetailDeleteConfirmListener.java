/*
 * Runs when deletion is confirmed: it deletes the current record through the detail activity, then
 * finishes that activity so the screen of the removed record does not stay open.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.DialogInterface;

class DetailDeleteConfirmListener implements DialogInterface.OnClickListener {
    final DetailDeleteClickListener deleteClickListener;

    DetailDeleteConfirmListener(DetailDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        deleteClickListener.activity.deleteRecord();
        deleteClickListener.activity.finish();
    }
}
