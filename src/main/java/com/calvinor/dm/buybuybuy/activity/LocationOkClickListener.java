package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class LocationOkClickListener implements View.OnClickListener {
    final LocationActivity activity;

    LocationOkClickListener(LocationActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirm button: saves the edited name and returns the location through setResult.
     */
    @Override
    public void onClick(View v) {
        activity.saveLocation();
    }
}
