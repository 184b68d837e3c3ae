/*
 * Static helpers that read values from the app's manifest metadata and build a small JSON
 * description of the device. getChannelName is getMetaValue with a fixed key, and getDeviceInfo
 * gathers a MAC address and a device id into a JSON string.
 */
package com.umeng.custom.libs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.json.JSONObject;

public class UmengFunction {
    public static String getChannelName(Context context) {
        return getMetaValue(context, "CNZZ_CHANNEL_ID");
    }
    public static String getMetaValue(Context context, String metaKey) {
        // Null arguments, a missing package or an absent key all give null; a present value of any
        // type becomes text through String.valueOf.
        if(context == null || metaKey == null) return null;
        String metaValue = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = (info != null) ? info.metaData : null;
            if(bundle != null && bundle.get(metaKey) != null) metaValue = String.valueOf(bundle.get(metaKey));
        } catch (PackageManager.NameNotFoundException e) { }
        return metaValue;
    }
    public static String getDeviceInfo(Context context) {
        String json = null;
        try {
            JSONObject info = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // A missing telephony or Wi-Fi service throws here and is caught below, so the method
            // returns null.
            String device_id = tm.getDeviceId(), mac = wm.getConnectionInfo().getMacAddress();
            info.put("mac", mac);
            // The device id falls back first to the MAC address, then to the Android ID, each used
            // only when the one before is null or empty.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }
            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            info.put("device_id", device_id);
            json = info.toString();
        } catch (Exception error) { error.printStackTrace(); }
        return json;
    }
}
