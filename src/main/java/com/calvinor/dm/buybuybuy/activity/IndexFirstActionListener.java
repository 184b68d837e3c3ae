package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class IndexFirstActionListener implements View.OnClickListener {
    final IndexActivity activity;

    IndexFirstActionListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDayBook();
    }
}
