package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.view.View;

class GuideNextClickListener implements View.OnClickListener {
    final GuideActivity.GuideImageFragment guideNav;

    GuideNextClickListener(GuideActivity.GuideImageFragment guideNav) {
        this.guideNav = guideNav;
    }

    @Override
    public void onClick(View v) {
        if (guideNav.guideActivity.viewPager.getCurrentItem() < guideNav.guideActivity.fragments.size() -1) {
            guideNav.guideActivity.viewPager.setCurrentItem(guideNav.guideActivity.viewPager.getCurrentItem() + 1, true);
        } else {
            Intent intent = new Intent(guideNav.guideActivity, IndexActivity.class);
            guideNav.startActivity(intent);
            guideNav.guideActivity.finish();
        }
    }
}
