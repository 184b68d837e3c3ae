package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class LocationBackClickListener implements View.OnClickListener {
    final LocationActivity activity;

    LocationBackClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED and keeps its old
     * location.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
