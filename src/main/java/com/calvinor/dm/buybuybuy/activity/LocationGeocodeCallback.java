package com.calvinor.dm.buybuybuy.activity;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.calvinor.dm.buybuybuy.util.LocationHelper;

class LocationGeocodeCallback implements LocationHelper.GeocodeCallback {
    final LocationActivity activity;

    LocationGeocodeCallback(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReverseGeocoded(double latitude, double longitude, ReverseGeoCodeResult reverseGeoCodeResult) {
        // Stores the located coordinates so saveLocation returns them rather than the 0,0 that
        // triggered the lookup.
        activity.location.latitude = latitude;
        activity.location.longitude = longitude;
        activity.showPoiResults(reverseGeoCodeResult);
    }
}
