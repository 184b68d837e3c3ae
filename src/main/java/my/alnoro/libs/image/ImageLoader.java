/*
 * Loads network images into ImageViews through three tiers: the in-memory LRU cache keyed by url
 * plus size, the disk cache keyed by url, and a Volley image request. load returns a container at
 * once, and the disk and network steps finish later on other threads. Those steps check the
 * container's canceled flag before touching the view. The singleton holds the request queue and
 * the memory cache, and builds the Volley image loader on first use with that same cache.
 */
package my.alnoro.libs.image;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import my.alnoro.libs.common.util.ToastUtils;
import my.alnoro.libs.ui.AppGlobals;

/**
 * ImageLoader基于 {@link com.android.volley.toolbox.ImageLoader} 加载网络图片等请求，<br/>
 * 返回的{@link ImageContainer}可从列表等界面取消该请求。<br/>
 * 支持多级缓存，
 *
 * {@link BitmapLruCache}是对{@link Bitmap}缓存的封装
 * {@link ImageCacheUtil}管理磁盘缓存
 */
public class ImageLoader {


	/** 默认内存分配按应用可用内存的 1/8*/
	protected static final int MEMORY_CACHE_SIZE = 1024 * 1024
			* ((ActivityManager) AppGlobals.context
			.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() / 8;
	/** 网络请求 */
	protected RequestQueue requestQueue = null;
	/** 图片下载器 */
	protected com.android.volley.toolbox.ImageLoader imageLoader = null;
	/** Bitmap缓存 */
	protected BitmapLruCache memoryCache = null;

	protected static ImageLoader instance;

	protected ImageLoader() {

		// MEMORY_CACHE_SIZE is an eighth of the app's memory class in bytes: a memory class of 64
		// gives 64 * 1024 * 1024 / 8 = 8,388,608. It is computed when the class loads, so
		// AppGlobals.context must be set before the class is first used.
		this.memoryCache = new BitmapLruCache(MEMORY_CACHE_SIZE);
		this.requestQueue = Volley.newRequestQueue(AppGlobals.context);
	}

	protected com.android.volley.toolbox.ImageLoader getImageLoader() {
		// Built lazily and given the same memoryCache, so Volley's cache lookups and this class's
		// lookups use one store.
		if (imageLoader == null)
			imageLoader = new com.android.volley.toolbox.ImageLoader(getRequestQueue(), memoryCache);
		return imageLoader;
	}


	public BitmapLruCache getMemoryCache() {
		return memoryCache;
	}

	public RequestQueue getRequestQueue() {
		return requestQueue;
	}

	public static ImageLoader getInstance() {
		// Creates the instance on the first call and returns that same one afterwards.
		if (instance == null)
			instance = new ImageLoader();

		return instance;
	}

	/**
	 * 取消请求
	 */
	public void cancelRequest(Object tag) {
		// Cancels queued Volley requests with this tag; the containers' canceled flags stay
		// unchanged.
		if (requestQueue != null)
			requestQueue.cancelAll(tag);
	}

	/**
	 * 为ImageView加载网络图片
	 *
	 * @param imageView     显示图片的ImageView
	 * @param url           图片url地址
	 * @param defaultImage  默认图片
	 * @param errorImage    错误图片
	 */
	public ImageContainer load(ImageView imageView, String url, int defaultImage, int errorImage) {
		// Defaults to no size limit (0, 0) and cache use enabled.
		return load(imageView, url, defaultImage, errorImage, 0, 0, true);
	}

	/**
	 * 为ImageView加载网络图片
	 *
	 * @param imageView     显示图片的ImageView
	 * @param url           图片url地址
	 * @param defaultImage  默认图片
	 * @param errorImage    错误图片
	 * @param isUseCache    是否使用无网络缓存
	 */
	public ImageContainer load(ImageView imageView, String url, int defaultImage, int errorImage, boolean isUseCache) {
		return load(imageView, url, defaultImage, errorImage, 0, 0, isUseCache);
	}

	/**
	 * 为ImageView加载网络图片
	 *
	 * @param imageView     显示图片的ImageView
	 * @param url           图片url地址
	 * @param defaultImage  默认图片
	 * @param errorImage    错误图片
	 * @param maxWidth      图片最大宽度
	 * @param maxHeight		图片最大高度
	 */
	public ImageContainer load(ImageView imageView, String url, int defaultImage, int errorImage, int maxWidth, int maxHeight) {
		return load(imageView, url, defaultImage, errorImage, maxWidth, maxHeight, true);
	}

	/**
	 * 根据url加载网络图片
	 *
	 * @param imageView     显示图片的ImageView
	 * @param url           图片url地址
	 * @param defaultImage  默认图片
	 * @param errorImage    错误图片
	 * @param maxWidth      图片最大宽度
	 * @param maxHeight		图片最大高度
	 * @param isUseCache	是否使用无网络缓存
	 */
	public ImageContainer load(ImageView imageView, String url,
							   int defaultImage, int errorImage, int maxWidth, int maxHeight, boolean isUseCache) {

		// The container is returned before any async work ends; doLoad attaches its Volley request
		// later.
		ImageContainer container = new ImageContainer();
		if (isUseCache) {
			String cacheKey = getCacheKey(url, maxWidth, maxHeight);
			Bitmap bitmap = memoryCache.getBitmap(cacheKey);
			// A memory hit sets the image at once and shows no placeholder.
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			} else {
				// The disk lookup uses the bare url, while the memory key includes the size; the
				// callback shows the placeholder now and falls back to the network on a miss.
				ImageCacheUtil.loadBitmap(url, maxWidth, maxHeight,
						new BitmapLoadCallback(this, container, imageView,
								cacheKey, url, defaultImage, errorImage, maxWidth, maxHeight));
			}
		} else {
			// Without cache use, the memory and disk lookups are skipped, though ImageDecodeTask
			// still writes the result to both.
			doLoad(imageView, url, defaultImage, errorImage, maxWidth, maxHeight, container);
		}
		return container;
	}

	/**
	 * 真正加载图片的方法
	 */
	void doLoad(ImageView imageView, String requestUrl,
				   int defaultImage, int errorImage, int maxWidth, int maxHeight,
				   ImageContainer container) {

		// Skips the request if the container was canceled, which matters when this runs later
		// after a disk miss.
		if (!container.canceled) {
			ImageResponseListener listener
					= new ImageResponseListener(this, container, errorImage, imageView, requestUrl, maxWidth, maxHeight, defaultImage);
			// Requests with no size limit so Volley returns the full image; ImageDecodeTask scales
			// it and stores the full-size copy on disk.
			com.android.volley.toolbox.ImageLoader.ImageContainer request = getImageLoader().get(requestUrl, listener, 0, 0);
			container.setRequest(request);
		}
	}

	/**
	 * 根据请求url，构成缓存的key
	 */
	String getCacheKey(String url, int maxWidth, int maxHeight) {
		// For example, url a.png at 200 x 100 gives #W200#H100a.png; the extra 12 characters of
		// capacity cover the prefix and digits.
		return new StringBuilder(url.length() + 12).append("#W").append(maxWidth).append("#H").append(maxHeight).append(url).toString();
	}

	/**
	 * 请求图片的接口回调
	 *
	 * @param <T>
	 */
	public static abstract class ImageListener<T> {

		/**
		 * 中间态的回调
		 */
		public void onIntermediate(T response) {

		}

		/**
		 * 准备
		 */
		public void onStart() {
		}

		/**
		 * 进度
		 */
		public void onProgress(long finish, long total) {

		}

		/**
		 * 发生错误
		 */
		public void onError(String errorMessage) {
			// Default error handling shows a toast of a fixed prefix followed by the message;
			// subclasses may override it.
			ToastUtils.showToast("\u8bf7\u6c42\u7f51\u7edc\u51fa\u9519: " + errorMessage);
		}

		/**
		 * 返回结果
		 */
		public abstract void onResponse(T response);
	}

	/**
	 * Bitmap回调
	 */
	public interface BitmapListener {

		void onSuccess(Bitmap bitmap);

		void onStart();
	}

	/**
	 * 外部返回的容器
	 */
	public class ImageContainer {

		/** 设为True后，停止回调 */
		boolean canceled;

		private com.android.volley.toolbox.ImageLoader.ImageContainer request;

		public ImageContainer() {
			this.canceled = false;
		}

		public ImageContainer(com.android.volley.toolbox.ImageLoader.ImageContainer request) {
			this.canceled = false;

			this.request = request;
		}

		public void setRequest(com.android.volley.toolbox.ImageLoader.ImageContainer request) {
			this.request = request;
		}

		/**
		 * 取消请求
		 */
		public void cancelRequest() {
			// The Volley request is still null while the disk lookup is pending; canceled is set
			// anyway so later callbacks leave the view alone.
			if (request != null) {
				request.cancelRequest();
			}

			canceled = true;
		}

		/**
		 * 是否已取消
		 */
		public boolean isCanceled() {
			return canceled;
		}
	}
}
