/*
 * Worker run on the shared thread pool after Volley returns an image. It writes the full image to
 * the disk cache under the bare url, scales a copy to the requested size, stores that copy in the
 * memory cache under the size key, and posts it to the view on the main thread. A response without
 * a bitmap is ignored.
 */
package my.alnoro.libs.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import my.alnoro.libs.common.util.BitmapUtil;
import my.alnoro.libs.common.util.ThreadHelper;

class ImageDecodeTask implements Runnable {

	final ImageResponseListener listener;

	private final com.android.volley.toolbox.ImageLoader.ImageContainer responseContainer;
	private final String url;
	private final int reqWidth;
	private final int reqHeight;
	private final int placeholderResId;
	private final ImageLoader.ImageContainer container;
	private final ImageView imageView;

	ImageDecodeTask(ImageResponseListener listener, com.android.volley.toolbox.ImageLoader.ImageContainer responseContainer, String url,
					int reqWidth,
					int reqHeight,
					final int placeholderResId,
					ImageLoader.ImageContainer container, ImageView imageView) {
		super();

		this.listener = listener;
		this.responseContainer = responseContainer;
		this.url = url;
		this.reqWidth = reqWidth;
		this.reqHeight = reqHeight;
		this.placeholderResId = placeholderResId;
		this.container = container;
		this.imageView = imageView;
	}

	@Override
	public void run() {

		Bitmap response = responseContainer.getBitmap();
		if (response != null) {
			// 放入无网络时的缓存中
			ImageCacheUtil.putBitmap(url, response);

			// The memory key includes the size, so the same url requested at 200 x 100 and at 0 x
			// 0 is cached twice.
			String cacheKey = listener.imageLoader.getCacheKey(url, reqWidth, reqHeight);

			Bitmap scaledResponse = response;
			// Width and height both 0 mean no limit, so the original is kept; a limit on either
			// side triggers scaling.
			if (reqWidth != 0 || reqHeight != 0) {
				scaledResponse = BitmapUtil.scaleBitmap(response, reqWidth, reqHeight);
			}
			// 放入内存缓存
			listener.imageLoader.memoryCache.putBitmap(cacheKey, scaledResponse);

			ThreadHelper.getMainHandler().post(new ImageSetTask(this, container, imageView, scaledResponse));
		}
	}
}
