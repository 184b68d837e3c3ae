/* Stand-in for Umeng social's UMSocialService (com.umeng.socialize.controller), a closed service no registry serves:
   keeps the share content and media set on it; openShare shows Android's share chooser with the content and the target link. */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.media.UMediaObject;

public class UMSocialService {

    private final SocializeConfig config = new SocializeConfig();
    private String shareContent;
    private UMediaObject shareMedia;

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    public void setShareMedia(UMediaObject media) {
        shareMedia = media;
    }

    public void openShare(Activity activity, boolean forceLogin) {
        String text = TextUtils.isEmpty(shareContent) ? config.targetUrl : shareContent + " " + config.targetUrl;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
