package com.calvinor.dm.buybuybuy.util;

import my.alnoro.libs.common.util.ThreadHelper;

/**
 * 后台线程: 查给定经纬度附近的地点, 再到主线程回调
 */
class GeocodeTask implements Runnable {
    private final double latitude;
    private final double longitude;
    private final LocationHelper.GeocodeCallback callback;

    GeocodeTask(double latitude, double longitude, LocationHelper.GeocodeCallback callback) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.callback = callback;
    }

    @Override
    public void run() {
        ThreadHelper.getMainHandler().post(new GeocodeResultTask(callback, latitude, longitude, LocationHelper.getFromLocation(latitude, longitude)));
    }
}
