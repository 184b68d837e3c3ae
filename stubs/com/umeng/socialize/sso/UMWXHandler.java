/* Stand-in for Umeng social's UMWXHandler (com.umeng.socialize.sso), a closed service no registry serves: keeps the WeChat app id, link and titles. */
package com.umeng.socialize.sso;

public class UMWXHandler {

    public final String appId;
    public final String targetUrl;
    public String wxTitle;
    public String circleTitle;

    public UMWXHandler(String appId, String targetUrl) {
        this.appId = appId;
        this.targetUrl = targetUrl;
    }

    public void setWXTitle(String title) {
        wxTitle = title;
    }

    public void setCircleTitle(String title) {
        circleTitle = title;
    }
}
