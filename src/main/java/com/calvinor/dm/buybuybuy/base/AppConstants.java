package com.calvinor.dm.buybuybuy.base;

public class AppConstants {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static String getWxAppId() {
        return WX_APP_ID;
    }
}
