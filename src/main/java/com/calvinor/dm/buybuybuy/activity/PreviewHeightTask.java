/*
 * Makes the camera mask's centre area square by setting its height to its width. If the layout has
 * not been measured yet and reports width 0, it uses the screen width minus 30dp instead, e.g.
 * 1080 - 90 = 990 px at density 3.
 */
package com.calvinor.dm.buybuybuy.activity;

import my.alnoro.libs.common.util.DisplayUtil;

class PreviewHeightTask implements Runnable {

    final CameraActivity activity;

    PreviewHeightTask(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public void run() {
        if (activity.maskCenterLayout.getWidth() != 0) {
            activity.maskCenterLayout.getLayoutParams().height = activity.maskCenterLayout.getWidth();
        } else {
            activity.maskCenterLayout.getLayoutParams().height = (DisplayUtil.getScreenWidth(activity) - DisplayUtil.dpToPx(30.0F));
        }
        // Changing the layout params does not take effect by itself; requestLayout makes the view
        // apply the new height.
        activity.maskCenterLayout.requestLayout();
    }
}
