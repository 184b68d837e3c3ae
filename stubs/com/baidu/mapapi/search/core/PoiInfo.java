/* Stand-in for Baidu map SDK's PoiInfo (com.baidu.mapapi.search.core), a closed SDK no registry serves: a place's name and address. */
package com.baidu.mapapi.search.core;

public class PoiInfo {

    public String name;
    public String address;
}
