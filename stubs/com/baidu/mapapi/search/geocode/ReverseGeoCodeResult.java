/* Stand-in for Baidu map SDK's ReverseGeoCodeResult (com.baidu.mapapi.search.geocode), a closed SDK no registry serves:
   the address and nearby places found for a position (LocationHelper fills it from Android's Geocoder). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class ReverseGeoCodeResult {

    private String address;
    private List<PoiInfo> poiList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }
}
