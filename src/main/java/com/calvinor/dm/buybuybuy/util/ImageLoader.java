/*
 * Loads image files into ImageViews off the main thread, decoding each at a requested size and
 * keeping the result in one shared in-memory bitmap cache. loadImage shows a gray placeholder and
 * serves a cache hit at once, or else queues a LoadBitmapTask on a single background thread, which
 * hands the bitmap to ShowBitmapTask on the main thread. The returned CancelToken lets the caller
 * stop a late result from reaching a reused view.
 */
package com.calvinor.dm.buybuybuy.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.calvinor.dm.buybuybuy.R;

import my.alnoro.libs.image.BitmapLruCache;
import my.alnoro.libs.ui.AppGlobals;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    /**
     * An eighth of the app's memory class in bytes: a 64 MB class gives 64*1024*1024/8 = 8388608.
     */
    protected static final int cacheSize = ((ActivityManager) AppGlobals.context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024 / 8;

    protected static BitmapLruCache memoryCache = null;
    private static ExecutorService executor = null;

    private static ExecutorService getExecutor() {
        if(executor == null) {
            // 使用单线程池，保证加载顺序
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public static BitmapLruCache getMemoryCache() {
        if(memoryCache == null) {
            memoryCache = new BitmapLruCache(cacheSize);
        }
        return memoryCache;
    }

    public static CancelToken loadImage(ImageView imageView, File imgFile, int width, int height) {
        final CancelToken token = new CancelToken();
        if(imgFile == null || !imgFile.exists()) {
            imageView.setImageResource(R.color.gray);
            return token;
        }
        // Size is part of the key, so one file shown at 200x100 and at 400x200 is cached twice,
        // e.g. "a.bimg#200#100".
        String key = imgFile.getName() + "#" + width + "#" + height;
        Bitmap bitmap = getMemoryCache().get(key);
        if(bitmap == null) {
            imageView.setImageResource(R.color.gray);
            getExecutor().execute(new LoadBitmapTask(key, imgFile, width, height, token, imageView));
        } else if(!token.isCancelled()){
            imageView.setImageBitmap(bitmap);
        }
        return token;
    }

    public static class CancelToken {
        private boolean cancelled = false;

        public boolean isCancelled() {
            return cancelled;
        }

        public void cancel() {
            cancelled = true;
        }
    }
}
