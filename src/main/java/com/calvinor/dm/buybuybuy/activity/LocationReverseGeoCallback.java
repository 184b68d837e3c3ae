/*
 * Receives the reverse geocoding result from LocationHelper and passes it unchanged to the
 * location screen's showPoiResults.
 */
package com.calvinor.dm.buybuybuy.activity;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.calvinor.dm.buybuybuy.util.LocationHelper;

class LocationReverseGeoCallback implements LocationHelper.ReverseGeocodeCallback {
    final LocationActivity activity;

    LocationReverseGeoCallback(LocationActivity locationActivity) {
        this.activity = locationActivity;
    }

    @Override
    public void onResult(ReverseGeoCodeResult result) {
        activity.showPoiResults(result);
    }
}
