/* Stand-in for Umeng social's QQShareContent (com.umeng.socialize.media), a closed service no registry serves: keeps what is shared to QQ. */
package com.umeng.socialize.media;

public class QQShareContent implements UMediaObject {

    public String shareContent;
    public String title;
    public UMImage shareImage;
    public String targetUrl;

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareImage(UMImage shareImage) {
        this.shareImage = shareImage;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
