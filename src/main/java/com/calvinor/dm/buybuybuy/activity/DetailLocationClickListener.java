/*
 * Opens the location editor seeded with the record's place name and coordinates. It asks for a
 * result under DetailActivity.REQUEST_LOCATION so the detail activity can take back the edited
 * location.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.view.View;

import com.calvinor.dm.buybuybuy.bean.LocationItem;

class DetailLocationClickListener implements View.OnClickListener {
    final DetailActivity activity;

    DetailLocationClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //1.0. 打开位置编辑界面
        Intent intent = new Intent(activity, LocationActivity.class);
        // LocationActivity reads this item back with getSerializableExtra under the same key.
        intent.putExtra(LocationActivity.EXTRA_LOCATION_KEY, new LocationItem(activity.moneyRecord.location, activity.moneyRecord.latitude, activity.moneyRecord.longitude));
        activity.startActivityForResult(intent, DetailActivity.REQUEST_LOCATION);
    }
}
