/*
 * Opens the edit screen with focus on the money field when the amount is clicked.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class DetailMoneyClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailMoneyClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEdit(EditActivity.FOCUS_MONEY);
    }
}
