/*
 * Carries the bitmap decoded by BitmapLoadTask onto the main thread and passes it to onLoaded, so
 * view updates in the callback happen on the UI thread.
 */
package my.alnoro.libs.image;

import android.graphics.Bitmap;

/**
 * 回调{@link Bitmap}
 */
class DeliverBitmapRunnable implements Runnable {

	final BitmapLoadTask loadTask;

	private final ImageCacheUtil.ResultCallback callback;
	private final Bitmap bitmap;

	DeliverBitmapRunnable(BitmapLoadTask loadTask, ImageCacheUtil.ResultCallback callback, Bitmap bitmap) {

		this.loadTask = loadTask;
		this.callback = callback;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {

		this.callback.onLoaded(this.bitmap);
	}
}
