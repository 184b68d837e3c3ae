/*
 * Switches the index screen to its day book view by calling showDayBook.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class IndexDayBookClickListener implements View.OnClickListener {
    final IndexActivity activity;

    IndexDayBookClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDayBook();
    }
}
