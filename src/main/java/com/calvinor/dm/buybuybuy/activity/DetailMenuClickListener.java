/*
 * Forwards the click to the detail activity so that it shows its menu.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class DetailMenuClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailMenuClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showMenu();
    }
}
