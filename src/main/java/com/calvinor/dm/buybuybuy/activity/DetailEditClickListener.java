/*
 * Menu action that closes the menu dialog and opens the edit screen with focus on the detail
 * field.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.app.Dialog;
import android.view.View;

class DetailEditClickListener implements View.OnClickListener {
    final DetailActivity activity;
    private final Dialog dialog;

    DetailEditClickListener(DetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.openEdit(EditActivity.FOCUS_DETAIL);
    }
}
