package com.calvinor.dm.buybuybuy.widget;

import android.view.View;
import android.view.animation.Animation;

/**
 * 退出动画结束后隐藏滚动条面板
 */
class HideAnimationListener implements Animation.AnimationListener {
    final ExtendedGridView gridView;

    HideAnimationListener(ExtendedGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        gridView.scrollBarPanel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
