/*
 * Runs when a nearby place is picked from the list. It writes the place's name into the location
 * field, or an empty string if the name is null, then has the activity save the location.
 */
package com.calvinor.dm.buybuybuy.activity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.calvinor.dm.buybuybuy.adapter.PoiListAdapter;

class LocationPoiCallback implements PoiListAdapter.PoiCallback {
    final LocationActivity activity;

    LocationPoiCallback(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPoiResult(PoiInfo info) {
        activity.editLocation.setText(info.name != null ? info.name : "");
        activity.saveLocation();
    }
}
