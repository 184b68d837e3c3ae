package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class EditActionClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditActionClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveRecord();
    }
}
