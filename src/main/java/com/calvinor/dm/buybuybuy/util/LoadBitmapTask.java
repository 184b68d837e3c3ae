/*
 * Background half of ImageLoader: decodes a file to a sampled bitmap, stores it in the shared
 * cache and posts it to the main thread for display.
 */
package com.calvinor.dm.buybuybuy.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;

import my.alnoro.libs.common.util.BitmapUtil;
import my.alnoro.libs.common.util.ThreadHelper;

class LoadBitmapTask implements Runnable {

    private final String key;
    private final File file;
    private final int width;
    private final int height;
    private final ImageLoader.CancelToken token;
    private final ImageView imageView;

    LoadBitmapTask(String key, File file, int width, int height, ImageLoader.CancelToken token, ImageView imageView) {
        this.key = key;
        this.file = file;
        this.width = width;
        this.height = height;
        this.token = token;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        // Checked again because an earlier queued task for the same key may already have filled
        // the cache; memoryCache exists because loadImage called getMemoryCache before queuing.
        Bitmap bitmap = ImageLoader.memoryCache.get(key);
        if(bitmap == null) {
            bitmap = BitmapUtil.loadFileSampled(file, width, height);
            ImageLoader.getMemoryCache().put(key, bitmap);
        }
        // Views may only be touched on the main thread.
        ThreadHelper.getMainHandler().post(new ShowBitmapTask(this, token, imageView, bitmap));
    }
}
