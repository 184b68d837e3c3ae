package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class IndexSecondActionListener implements View.OnClickListener {
    final IndexActivity activity;

    IndexSecondActionListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPhotoWall();
    }
}
