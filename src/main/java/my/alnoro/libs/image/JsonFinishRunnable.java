/*
 * Main-thread runnable that JsonLoadTask posts last on every path to call the callback's onFinish.
 */
package my.alnoro.libs.image;

/**
 * 回调加载完毕
 */
class JsonFinishRunnable implements Runnable {

	final JsonLoadTask task;

	private final ImageCacheUtil.ResultCallback callback;

	JsonFinishRunnable(JsonLoadTask task, ImageCacheUtil.ResultCallback callback) {

		this.task = task;
		this.callback = callback;
	}

	@Override
	public void run() {

		this.callback.onFinish();
	}
}
