/*
 * Goes back to the index screen. If an index activity is already in the task,
 * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above it, including this cost screen.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {

    final CostActivity activity;

    HomeClickListener(CostActivity costActivity) {
        this.activity = costActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, IndexActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
