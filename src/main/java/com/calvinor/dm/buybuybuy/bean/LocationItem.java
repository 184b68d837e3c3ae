package com.calvinor.dm.buybuybuy.bean;

import java.io.Serializable;

/**
 * 位置: 名称和经纬度
 */
public class LocationItem implements Serializable {
    public String name;
    public double latitude;
    public double longitude;

    public LocationItem(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
