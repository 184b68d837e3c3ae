/*
 * Opens the location editor with the edit screen's current place name and coordinates. It asks for
 * a result under EditActivity.REQUEST_LOCATION so the edit screen can receive the chosen location.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Intent;
import android.view.View;

import com.calvinor.dm.buybuybuy.bean.LocationItem;

class EditLocationClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditLocationClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //1.0. 打开位置编辑界面
        Intent intent = new Intent(activity, LocationActivity.class);
        intent.putExtra(LocationActivity.EXTRA_LOCATION_KEY, new LocationItem(activity.location, activity.latitude, activity.longitude));
        activity.startActivityForResult(intent, EditActivity.REQUEST_LOCATION);
    }
}
