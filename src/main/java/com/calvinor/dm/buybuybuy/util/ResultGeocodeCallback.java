package com.calvinor.dm.buybuybuy.util;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 只回调地点结果
 */
class ResultGeocodeCallback implements LocationHelper.GeocodeCallback {
    private final LocationHelper.ReverseGeocodeCallback callback;

    ResultGeocodeCallback(LocationHelper.ReverseGeocodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReverseGeocoded(double latitude, double longitude, ReverseGeoCodeResult reverseGeoCodeResult) {
        callback.onResult(reverseGeoCodeResult);
    }
}
