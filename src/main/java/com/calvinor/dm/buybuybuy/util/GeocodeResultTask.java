package com.calvinor.dm.buybuybuy.util;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 主线程: 回调经纬度和附近的地点
 */
class GeocodeResultTask implements Runnable {
    private final LocationHelper.GeocodeCallback callback;
    private final double latitude;
    private final double longitude;
    private final ReverseGeoCodeResult result;

    GeocodeResultTask(LocationHelper.GeocodeCallback callback, double latitude, double longitude, ReverseGeoCodeResult result) {
        this.callback = callback;
        this.latitude = latitude;
        this.longitude = longitude;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onReverseGeocoded(latitude, longitude, result);
    }
}
