/* Stand-in for Umeng social's SocializeConfig (com.umeng.socialize.bean), a closed service no registry serves:
   keeps the platforms and the target link (the url handed to the WeChat/QQ platforms) set on it. */
package com.umeng.socialize.bean;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.sso.UMWXHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SocializeConfig {

    public final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>(Arrays.asList(SHARE_MEDIA.values()));
    public String targetUrl;

    public void removePlatform(SHARE_MEDIA... medias) {
        platforms.removeAll(Arrays.asList(medias));
    }

    public void setPlatforms(SHARE_MEDIA... medias) {
        platforms.clear();
        platforms.addAll(Arrays.asList(medias));
    }

    public UMWXHandler supportWXPlatform(Context context, String appId, String url) {
        targetUrl = url;
        return new UMWXHandler(appId, url);
    }

    public UMWXHandler supportWXCirclePlatform(Context context, String appId, String url) {
        targetUrl = url;
        return new UMWXHandler(appId, url);
    }

    public void supportQQPlatform(Activity activity, String appId, String appKey, String url) {
        targetUrl = url;
    }
}
