/*
 * Returns to the index screen from the detail screen. FLAG_ACTIVITY_CLEAR_TOP closes the
 * activities above an existing index instance instead of stacking a new one.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.view.View;

class DetailIndexClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailIndexClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //1.0. 返回首页
        Intent i = new Intent(activity, IndexActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }
}
