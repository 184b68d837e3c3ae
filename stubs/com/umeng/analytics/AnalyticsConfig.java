/* Stand-in for Umeng analytics' AnalyticsConfig (com.umeng.analytics), a closed service no registry serves: keeps the app key and channel set on it. */
package com.umeng.analytics;

public class AnalyticsConfig {

    public static String appkey;
    public static String channel;

    public static void setAppkey(String key) {
        appkey = key;
    }

    public static void setChannel(String channelName) {
        channel = channelName;
    }
}
