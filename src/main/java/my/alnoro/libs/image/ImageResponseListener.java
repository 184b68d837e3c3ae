/*
 * Volley listener for one image request. It sets the error image on failure; on each response it
 * shows the placeholder while no bitmap exists and hands the response to ImageDecodeTask on the
 * thread pool.
 */
package my.alnoro.libs.image;

import android.widget.ImageView;

import com.android.volley.VolleyError;

import my.alnoro.libs.common.util.ThreadHelper;

/**
 * 从网络中取到图片响应后的回调
 */
class ImageResponseListener implements com.android.volley.toolbox.ImageLoader.ImageListener {

	final ImageLoader imageLoader;

	/** 容器 */
	private final ImageLoader.ImageContainer container;
	/** 错误图ID */
	private final int errorResId;
	/** 图片展示的ImageView */
	private final ImageView imageView;
	/** 请求图片的Url */
	private final String url;
	/** 展示图片的宽度和高度 */
	private final int reqWidth;
	private final int reqHeight;
	/** 默认图ID */
	private final int placeholderResId;

	ImageResponseListener(ImageLoader imageLoader, ImageLoader.ImageContainer container,
						  int errorResId,
						  ImageView imageView,
						  String url,
						  int reqWidth,
						  int reqHeight,
						  int placeholderResId) {

		this.imageLoader = imageLoader;
		this.container = container;
		this.errorResId = errorResId;
		this.imageView = imageView;
		this.url = url;
		this.reqWidth = reqWidth;
		this.reqHeight = reqHeight;
		this.placeholderResId = placeholderResId;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		// Nothing is shown for a canceled container, and an errorResId of 0 means there is no
		// error image.
		if (!container.canceled) {
			if (errorResId != 0) {
				imageView.setImageResource(errorResId);  // 设置错误图
			}
		}
	}

	@Override
	public void onResponse(com.android.volley.toolbox.ImageLoader.ImageContainer response, boolean isImmediate) {

		// Volley can call this with a null bitmap before the image arrives; the placeholder covers
		// that wait.
		if (response.getBitmap() == null && placeholderResId != 0) {
			imageView.setImageResource(placeholderResId);  // 请求中, 设置默认图片
		}

		// Scaling and the cache writes happen off the main thread; the task returns early when the
		// bitmap is null.
		ThreadHelper.getThreadPool().execute(
				new ImageDecodeTask(this, response, url, reqWidth, reqHeight, placeholderResId, container, imageView));
	}
}
