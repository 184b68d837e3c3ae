package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class DetailPositiveClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailPositiveClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEdit(1);
    }
}
