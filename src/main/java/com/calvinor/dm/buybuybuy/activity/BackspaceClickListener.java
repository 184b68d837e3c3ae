/*
 * Removes the last character of the cost screen's typed amount, if there is one, then asks the
 * activity to refresh the amount shown.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class BackspaceClickListener implements View.OnClickListener {
    final CostActivity activity;

    BackspaceClickListener(CostActivity costActivity) {
        this.activity = costActivity;
    }

    @Override
    public void onClick(View v) {
        // An empty input is left as it is, so substring never gets an end index of -1.
        if (activity.amountInput.length() > 0) {
            activity.amountInput = activity.amountInput.substring(0, activity.amountInput.length() - 1);
        }
        activity.updateAmount("退格");
    }
}
