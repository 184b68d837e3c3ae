/*
 * Builds File paths for app images and copies file contents. Scratch and app-private image paths
 * live under the app's external cache and files directories, while pictures go to a shared
 * external storage folder. The create and get methods never write the file itself; at most they
 * make sure its parent directory exists, and getImageFile does not even do that.
 */
package com.calvinor.dm.buybuybuy.util;

import android.os.Environment;

import my.alnoro.libs.ui.AppGlobals;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class FileUtils {

    /**
     * The same fixed name is returned on each call, so every user shares and overwrites one
     * scratch file; null when the external cache directory is unavailable or cannot be created.
     */
    public static File getTmpCacheFile() {
        File dir = AppGlobals.context.getExternalCacheDir();
        if(dir != null && (dir.exists() || dir.mkdirs())) {
            return new File(dir, "tmpCache.bimg");
        }
        return null;
    }

    public static File createImageFile() {
        File file = null;
        File dir = new File(AppGlobals.context.getExternalFilesDir(null).getPath()+"/bimg");
        if(dir.exists() || dir.mkdirs()) {
            // A random UUID name keeps new images from colliding; getImageFile resolves such a
            // name back to the same bimg directory.
            String fileName = UUID.randomUUID().toString() +".bimg";
            file = new File(dir, fileName);
        }
        return file;
    }
    
    public static File getImageFile(String fileName) {
        File dir = new File(AppGlobals.context.getExternalFilesDir(null).getPath()+"/bimg");
        return new File(dir, fileName);
    }

    public static File createPictureFile() {
        File file = null;
        File dir = new File(Environment.getExternalStorageDirectory().getPath()+"/BuyBuyBuy/Pictures");
        if(dir.exists() || dir.mkdirs()) {
            // Names have one-second resolution, so two calls within the same second return the
            // same path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String fileName = String.format("IMG_%s.jpg", timeStamp);
            file = new File(dir.getPath() + File.separator + fileName);
        }
        return file;
    }
    
    public static void copyFile(File source, File target) throws IOException {
        FileInputStream is = new FileInputStream(source);
        BufferedInputStream bis = new BufferedInputStream(is);
        try {
            FileOutputStream os = new FileOutputStream(target);
            BufferedOutputStream bos = new BufferedOutputStream(os);
            try {
                // Copies in 5120-byte chunks; the nested finally blocks close the target streams
                // first, and still close the source streams if opening the target throws.
                byte[] buf = new byte[5120];
                int len;
                while((len = bis.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                }
                bos.flush();
            } finally {
                bos.close();
                os.close();
            }
        } finally {
            bis.close();
            is.close();
        }
    }
}
