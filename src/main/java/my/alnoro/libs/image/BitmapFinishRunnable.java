/*
 * Main-thread runnable that BitmapLoadTask posts last, after the deliver or miss runnable, to call
 * the callback's onFinish.
 */
package my.alnoro.libs.image;

/**
 * 回调加载完毕
 */
class BitmapFinishRunnable implements Runnable {

	final BitmapLoadTask loadTask;

	private final ImageCacheUtil.ResultCallback callback;

	BitmapFinishRunnable(BitmapLoadTask loadTask, ImageCacheUtil.ResultCallback callback) {

		this.loadTask = loadTask;
		this.callback = callback;
	}

	@Override
	public void run() {

		this.callback.onFinish();
	}
}
