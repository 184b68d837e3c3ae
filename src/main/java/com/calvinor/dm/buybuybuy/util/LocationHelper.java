package com.calvinor.dm.buybuybuy.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.calvinor.dm.buybuybuy.bean.MoneyRecord;

import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.ui.AppGlobals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 定位: 位置取自LocationManager最近一次的定位, 地址取自Geocoder, 结果在主线程回调
 */
public class LocationHelper {

    public interface LocationCallback {
        void onLocated(String location, double latitude, double longitude);
    }

    public interface GeocodeCallback {
        void onReverseGeocoded(double latitude, double longitude, ReverseGeoCodeResult reverseGeoCodeResult);
    }

    public interface ReverseGeocodeCallback {
        void onResult(ReverseGeoCodeResult result);
    }

    /**
     * 定位并把地址和经纬度保存到记录中
     */
    public static void locateForRecord(MoneyRecord record) {
        locateForCallback(new RecordLocationCallback(record));
    }

    /**
     * 定位, 回调地址和经纬度; 找不到地址时地址为null
     */
    public static void locateForCallback(LocationCallback callback) {
        locateForGeocode(new AddressGeocodeCallback(callback));
    }

    /**
     * 定位, 回调经纬度和附近的地点; 定位不到时经纬度为0, 地点为空
     */
    public static void locateForGeocode(GeocodeCallback callback) {
        ThreadHelper.getThreadPool().execute(new LocateTask(callback));
    }

    /**
     * 回调给定经纬度附近的地点
     */
    public static void reverseGeocode(double latitude, double longitude, ReverseGeocodeCallback callback) {
        ThreadHelper.getThreadPool().execute(new GeocodeTask(latitude, longitude, new ResultGeocodeCallback(callback)));
    }

    /**
     * 各定位来源中最新的一次定位, 没有时为null
     */
    static Location getLastLocation() {
        LocationManager manager = (LocationManager) AppGlobals.context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }

    /**
     * 经纬度附近的地点, 地址为第一个地点的地址
     */
    static ReverseGeoCodeResult getFromLocation(double latitude, double longitude) {
        List<PoiInfo> poiList = new ArrayList<PoiInfo>();
        String address = null;
        try {
            List<Address> addresses = new Geocoder(AppGlobals.context).getFromLocation(latitude, longitude, 10);
            if (addresses != null) {
                for (Address item : addresses) {
                    PoiInfo poi = new PoiInfo();
                    poi.name = item.getFeatureName();
                    poi.address = item.getAddressLine(0);
                    poiList.add(poi);
                }
                if (poiList.size() > 0) {
                    address = poiList.get(0).address;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.setPoiList(poiList);
        result.setAddress(address);
        return result;
    }
}
