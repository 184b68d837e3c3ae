/*
 * Forwards the confirm click to the edit activity's saveRecord.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class EditOkClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditOkClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveRecord();
    }
}
