/* Stand-in for Umeng social's UMImage (com.umeng.socialize.media), a closed service no registry serves: keeps the image resource to share. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage implements UMediaObject {

    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
