/*
 * Opens the edit screen from the cost screen without closing it. It passes the current picture
 * file and the amount parsed from the typed input.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.view.View;

class EditClickListener implements View.OnClickListener {
    final CostActivity activity;

    EditClickListener(CostActivity costActivity) {
        this.activity = costActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra(EditActivity.EXTRA_PIC_FILE, activity.picFile);
        intent.putExtra(EditActivity.EXTRA_MONEY, activity.parseAmount());
        activity.startActivity(intent);
    }
}
