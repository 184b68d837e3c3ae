package com.calvinor.dm.buybuybuy.widget;

import android.view.View;

/**
 * 隐藏滚动条面板（有退出动画则先播放动画）
 */
class HidePanelRunnable implements Runnable {
    final ExtendedGridView gridView;

    HidePanelRunnable(ExtendedGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void run() {
        if (gridView.hideAnimation != null) {
            gridView.scrollBarPanel.startAnimation(gridView.hideAnimation);
        } else {
            gridView.scrollBarPanel.setVisibility(View.GONE);
        }
    }
}
