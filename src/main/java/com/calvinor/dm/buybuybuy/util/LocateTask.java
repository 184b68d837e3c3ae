package com.calvinor.dm.buybuybuy.util;

import android.location.Location;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import my.alnoro.libs.common.util.ThreadHelper;

import java.util.ArrayList;

/**
 * 后台线程: 定位并查地址, 再到主线程回调
 */
class LocateTask implements Runnable {
    private final LocationHelper.GeocodeCallback callback;

    LocateTask(LocationHelper.GeocodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Location location = LocationHelper.getLastLocation();
        if (location == null) {
            // 定位不到: 经纬度为0, 没有地点
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            result.setPoiList(new ArrayList<PoiInfo>());
            ThreadHelper.getMainHandler().post(new GeocodeResultTask(callback, 0, 0, result));
        } else {
            new GeocodeTask(location.getLatitude(), location.getLongitude(), callback).run();
        }
    }
}
