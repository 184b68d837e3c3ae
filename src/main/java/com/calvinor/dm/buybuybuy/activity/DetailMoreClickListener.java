/*
 * Opens the edit screen with focus on the detail field, the same target as the menu's edit action.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class DetailMoreClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailMoreClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openEdit(EditActivity.FOCUS_DETAIL);
    }
}
