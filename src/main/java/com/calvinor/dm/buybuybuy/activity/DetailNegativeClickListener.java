package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class DetailNegativeClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailNegativeClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEdit(0);
    }
}
