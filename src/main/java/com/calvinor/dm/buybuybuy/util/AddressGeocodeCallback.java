package com.calvinor.dm.buybuybuy.util;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 把地点结果转成地址回调
 */
class AddressGeocodeCallback implements LocationHelper.GeocodeCallback {
    private final LocationHelper.LocationCallback callback;

    AddressGeocodeCallback(LocationHelper.LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReverseGeocoded(double latitude, double longitude, ReverseGeoCodeResult reverseGeoCodeResult) {
        callback.onLocated(reverseGeoCodeResult.getAddress(), latitude, longitude);
    }
}
