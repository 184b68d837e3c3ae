/*
 * Main-thread half of ImageLoader: puts a decoded bitmap into its ImageView unless the request's
 * CancelToken was cancelled while decoding.
 */
package com.calvinor.dm.buybuybuy.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ShowBitmapTask implements Runnable {
    final LoadBitmapTask task;
    private final ImageLoader.CancelToken token;
    private final ImageView imageView;
    private final Bitmap bitmap;

    ShowBitmapTask(LoadBitmapTask task, ImageLoader.CancelToken token, ImageView imageView, Bitmap bitmap) {
        this.task = task;
        this.token = token;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if(!token.isCancelled()) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
