/*
 * Serves the guide activity's fragments list to the view pager. Both the count and each page come
 * straight from that list.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class GuidePagerAdapter extends FragmentPagerAdapter {
    final GuideActivity guideActivity;

    GuidePagerAdapter(GuideActivity activity, FragmentManager fm) {
        super(fm);
        guideActivity = activity;
    }


    @Override
    public int getCount() {
        return guideActivity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions index the list directly, so valid values run from 0 to size() - 1.
        return guideActivity.fragments.get(position);
    }
}
