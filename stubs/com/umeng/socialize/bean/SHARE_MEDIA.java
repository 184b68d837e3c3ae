/* Stand-in for Umeng social's SHARE_MEDIA (com.umeng.socialize.bean), a closed service no registry serves: the share platforms ShareHelper names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QZONE, EMAIL, SMS, TENCENT, RENREN, DOUBAN, SINA, WEIXIN, WEIXIN_CIRCLE, QQ
}
