/*
 * Builds and opens a social share panel limited to WeChat, WeChat Moments and QQ. share calls
 * buildShareService, which strips unwanted platforms and sets the default text and image.
 * configureWeChat and configureQQ then register each platform with its own title and target URL,
 * and setPlatforms restricts the panel to those three. The service is returned after the panel
 * opens.
 */
package com.calvinor.dm.buybuybuy.util;

import android.app.Activity;
import android.text.TextUtils;

import com.calvinor.dm.buybuybuy.R;
import com.calvinor.dm.buybuybuy.base.AppConstants;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.UMWXHandler;

import my.alnoro.libs.common.util.Logger;
import my.alnoro.libs.common.util.ResourceUtil;

public class ShareHelper {

    public static UMSocialService share(Activity activity, String title, String content, String circleContent, String url, UMImage shareImage) {
        UMSocialService controller = buildShareService(activity, title, content, circleContent, url, shareImage);
        controller.openShare(activity, false);
        return controller;
    }

    private static UMSocialService buildShareService(Activity activity, String title, String content, String circleContent, String url, UMImage shareImage) {
        UMSocialService controller = UMServiceFactory.getUMSocialService(activity.getPackageName(), RequestType.SOCIAL);
        // The final set and order of platforms in the panel comes from setPlatforms at the end of
        // this method.
        controller.getConfig().removePlatform(SHARE_MEDIA.QZONE, SHARE_MEDIA.EMAIL, SHARE_MEDIA.SMS, SHARE_MEDIA.TENCENT, SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN, SHARE_MEDIA.SINA);
        if(!TextUtils.isEmpty(content)) {
            controller.setShareContent(content);
        }

        // Without an image the app icon is shared, and this same image is passed on to the QQ
        // content.
        if(shareImage == null) {
            shareImage = new UMImage(activity, R.drawable.icon);
        }
        controller.setShareMedia(shareImage);

        configureWeChat(controller, activity, title, content, circleContent, url);
        configureQQ(controller, activity, title, content, url, shareImage);

        // Lists the three configured platforms in the panel in this order.
        controller.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ);
        return controller;
    }

    private static void configureWeChat(UMSocialService controller, Activity activity, String title, String content, String circleContent, String url) {
        String wxAppId = AppConstants.getWxAppId();
        UMWXHandler wxHandler = controller.getConfig().supportWXPlatform(activity, wxAppId, url);
        // Empty titles fall back to the app name; the Moments title uses circleContent, or the
        // main content when that is empty.
        wxHandler.setWXTitle(TextUtils.isEmpty(title) ? ResourceUtil.getString(R.string.app_name) : title);
        UMWXHandler wxCircleHandler = controller.getConfig().supportWXCirclePlatform(activity, wxAppId, url);
        Logger.warn("分享的地址: "+url);
        wxCircleHandler.setCircleTitle(TextUtils.isEmpty(circleContent) ? content : circleContent);
    }

    private static void configureQQ(UMSocialService controller, Activity activity, String title, String content, String url, UMImage shareImage) {
        controller.getConfig().supportQQPlatform(activity, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY", url);
        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.setShareContent(content);
        qqShareContent.setTitle(TextUtils.isEmpty(title) ? ResourceUtil.getString(R.string.app_name) : title);
        qqShareContent.setShareImage(shareImage == null ? new UMImage(activity, R.drawable.icon) : shareImage);
        qqShareContent.setTargetUrl(url);
        // Set after the plain image in buildShareService, so the QQ content with its title, image
        // and target URL is the last media handed to the service.
        controller.setShareMedia(qqShareContent);
    }
}
