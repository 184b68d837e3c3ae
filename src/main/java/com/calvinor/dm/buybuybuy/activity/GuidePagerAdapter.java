package com.calvinor.dm.buybuybuy.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.r;
import android.support.v4.app.z;

class GuidePagerAdapter extends z {
    final GuideActivity guideActivity;

    GuidePagerAdapter(GuideActivity activity, r fm) {
        super(fm);
        guideActivity = activity;
    }


    @Override
    public int b() {
        return guideActivity.fragments.size();
    }

    @Override
    public Fragment a(int position) {
        return guideActivity.fragments.get(position);
    }
}
