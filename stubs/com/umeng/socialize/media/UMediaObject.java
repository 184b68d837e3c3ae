/* Stand-in for Umeng social's UMediaObject (com.umeng.socialize.media), a closed service no registry serves: what UMSocialService.setShareMedia takes. */
package com.umeng.socialize.media;

public interface UMediaObject {
}
