/*
 * Front end for one shared disk cache. Bitmap and JSON loads are queued on a background thread and
 * report through ResultCallback on the main thread, while writes store PNG bytes or string bytes
 * under a key. The disk cache is created on first use and then shared by all loads and writes.
 */
package my.alnoro.libs.image;

import android.graphics.Bitmap;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.android.volley.Cache;
import com.android.volley.toolbox.DiskBasedCache;

import my.alnoro.libs.common.util.BitmapUtil;
import my.alnoro.libs.ui.AppGlobals;

/**
 * In ResultCallback only onLoaded must be implemented; the other hooks default to no-ops. The
 * executor is single-threaded, so queued loads run one at a time in submission order. The disk
 * limit is 100 MiB, which is 104,857,600 bytes.
 */
public class ImageCacheUtil {

	/** 磁盘缓存目录名称 */
	private static final String CACHE_DIR_NAME = "RequestCache";

	/** 磁盘缓存最大空间 */
	private static final int MAX_DISK_CACHE_BYTES = 1024 * 1024 * 100;

	/** 磁盘缓存 */
	private static DiskBasedCache diskCache;

	/** 通用结果的回调 */
	public static abstract class ResultCallback<T> {

		/** 回调开始 */
		public void onStart() {
		}

		/** 回调完成 */
		public void onFinish() {
		}

		/** 缓存缺失 */
		public void onMiss() {
		}

		/** 数据加载完毕 */
		public abstract void onLoaded(T result);
	}

	/** 线程池 */
	private static final ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * 获取磁盘缓存
	 */
	static synchronized DiskBasedCache getDiskCache() {

		// Synchronized so that threads racing on first use build a single instance; initialize()
		// reads the entries already stored in the directory under the app cache dir.
		if (diskCache == null) {
			File cacheDir = new File(AppGlobals.context.getCacheDir(), CACHE_DIR_NAME);
			diskCache = new DiskBasedCache(cacheDir, MAX_DISK_CACHE_BYTES);
			diskCache.initialize();
		}
		return diskCache;
	}

	/**
	 * 异步加载磁盘缓存对应的{@link Bitmap}
	 */
	public static <T> void loadBitmap(String key, int reqWidth, int reqHeight, ResultCallback<Bitmap> resultCallback) {

		// onStart runs synchronously on the caller's thread before the task is queued, so the
		// placeholder appears at once; loadJson makes no such call.
		resultCallback.onStart();

		executor.execute(new BitmapLoadTask(key, reqWidth, reqHeight, resultCallback));
	}

	/**
	 * 写入{@link Bitmap}到缓存
	 */
	public static void putBitmap(String key, Bitmap bitmap) {

		Cache.Entry entry = new Cache.Entry();
		// Stored as PNG at full size; loads decode it again with sampling to the requested size.
		entry.data = BitmapUtil.toPngBytes(bitmap);
		ImageCacheUtil.getDiskCache().put(key, entry);
	}

	/**
	 * 异步加载磁盘缓存对应的对象
	 */
	public static <T> void loadJson(String key, ResultCallback<T> resultCallback, Class<T> clz) {

		executor.execute(new JsonLoadTask(key, clz, resultCallback));
	}

	/**
	 * 异步把字符串写入磁盘
	 */
	public static void saveString(String key, String str) {

		// Runs on an AsyncTask rather than on the load executor.
		new SaveCacheTask().execute(key, str);
	}
}
