package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class DetailActionClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailActionClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showMenu();
    }
}
