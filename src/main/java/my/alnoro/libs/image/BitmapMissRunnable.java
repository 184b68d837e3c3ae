/*
 * Main-thread runnable posted by BitmapLoadTask when the disk cache has no entry for the key; it
 * calls the callback's onMiss.
 */
package my.alnoro.libs.image;

/**
 * 回调缓存缺失
 */
class BitmapMissRunnable implements Runnable {

	final BitmapLoadTask loadTask;

	private final ImageCacheUtil.ResultCallback callback;

	BitmapMissRunnable(BitmapLoadTask loadTask, ImageCacheUtil.ResultCallback callback) {

		this.loadTask = loadTask;
		this.callback = callback;
	}

	@Override
	public void run() {

		this.callback.onMiss();
	}
}
