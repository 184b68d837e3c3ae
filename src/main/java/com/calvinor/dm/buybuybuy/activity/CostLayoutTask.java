/*
 * Makes the picture view square by setting its layout height to its current width, then asks for a
 * new layout so the new height takes effect.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.view.ViewGroup;

class CostLayoutTask implements Runnable {
    final CostActivity activity;

    CostLayoutTask(CostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = activity.picView.getLayoutParams();
        // getWidth is 0 until the view has been laid out, so this must run after layout or the
        // view collapses to zero height.
        layoutParams.height = activity.picView.getWidth();
        activity.picView.requestLayout();
    }
}
