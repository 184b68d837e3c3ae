/*
 * Callback that ImageLoader passes to ImageCacheUtil.loadBitmap after a memory-cache miss. onStart
 * shows the placeholder; a disk hit sets the bitmap and stores it in the memory cache under the
 * size-specific key; a disk miss falls through to a network load that reuses the same container.
 */
package my.alnoro.libs.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 从缓存中读取到数据后的回调
 */
class BitmapLoadCallback extends ImageCacheUtil.ResultCallback<Bitmap> {

	final ImageLoader imageLoader;

	private final ImageLoader.ImageContainer container;
	private final ImageView imageView;
	private final String cacheKey;
	private final String url;
	private final int placeholderResId;
	private final int errorResId;
	private final int maxWidth;
	private final int maxHeight;

	BitmapLoadCallback(ImageLoader imageLoader,
					   ImageLoader.ImageContainer container,
					   ImageView imageView,
					   String cacheKey,
					   String url,
					   int placeholderResId,
					   int errorResId,
					   int maxWidth,
					   int maxHeight) {
		super();

		this.imageLoader = imageLoader;

		this.container = container;
		this.imageView = imageView;
		this.cacheKey = cacheKey;
		this.url = url;
		this.placeholderResId = placeholderResId;
		this.errorResId = errorResId;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	@Override
	public void onLoaded(Bitmap bitmap) {

		// Once the container is canceled, neither the view nor the memory cache is touched.
		if (!container.canceled) {
			imageView.setImageBitmap(bitmap);  // 直接回调设置图片
			imageLoader.memoryCache.putBitmap(cacheKey, bitmap);  // 放入内存缓存
		}
	}

	@Override
	public void onMiss() {

		// There is no cancel check here; doLoad checks the container itself before it starts a
		// request.
		imageLoader.doLoad(imageView, url, placeholderResId, errorResId, maxWidth, maxHeight, container);  // 去请求网络
	}

	@Override
	public void onStart() {

		if (placeholderResId != 0) {
			imageView.setImageResource(placeholderResId);  // 设置默认图片
		}
	}
}
