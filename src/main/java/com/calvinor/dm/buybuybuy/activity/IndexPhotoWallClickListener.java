/*
 * Switches the index screen to its photo wall view by calling showPhotoWall.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.View;

class IndexPhotoWallClickListener implements View.OnClickListener {
    final IndexActivity activity;

    IndexPhotoWallClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPhotoWall();
    }
}
