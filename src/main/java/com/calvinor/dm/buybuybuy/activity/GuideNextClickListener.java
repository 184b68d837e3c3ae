/*
 * Moves the guide pager forward one page with animation. On the last page it opens the index
 * screen and finishes the guide activity instead.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.view.View;

class GuideNextClickListener implements View.OnClickListener {
    final GuideActivity.GuideImageFragment fragment;

    GuideNextClickListener(GuideActivity.GuideImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // For example, with 3 fragments pages 0 and 1 advance, while page 2 fails the check
        // against size() - 1 = 2 and leaves the guide.
        if (fragment.guideActivity.viewPager.getCurrentItem() < fragment.guideActivity.fragments.size() -1) {
            fragment.guideActivity.viewPager.setCurrentItem(fragment.guideActivity.viewPager.getCurrentItem() + 1, true);
        } else {
            Intent intent = new Intent(fragment.guideActivity, IndexActivity.class);
            fragment.startActivity(intent);
            fragment.guideActivity.finish();
        }
    }
}
