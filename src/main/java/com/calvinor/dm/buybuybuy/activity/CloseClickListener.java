/*
 * Closes the cost screen by finishing its activity when the close control is tapped.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final CostActivity activity;

    CloseClickListener(CostActivity costActivity) {
        this.activity = costActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
