/*
 * Memory cache of bitmaps sized in bytes, shared with Volley's ImageLoader through its ImageCache
 * interface.
 */
package my.alnoro.libs.image;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LruCache;

/**
 * {@link Bitmap}缓存
 */
public class BitmapLruCache extends LruCache<String, Bitmap> implements com.android.volley.toolbox.ImageLoader.ImageCache {

	public BitmapLruCache(int maxSize) {
		super(maxSize);
	}

	@Override
	protected int sizeOf(String key, Bitmap bitmap) {

		// Each entry counts its pixel bytes, so maxSize is a byte budget; a 100 x 100 ARGB_8888
		// bitmap counts 40,000. Before API 12, row bytes times height gives the same figure.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			return bitmap.getByteCount();
		}
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	@Override
	public Bitmap getBitmap(String key) {

		return get(key);
	}

	@Override
	public void putBitmap(String key, Bitmap bitmap) {

		put(key, bitmap);
	}
}
