/*
 * Carries the object parsed by JsonLoadTask onto the main thread and hands it to the callback's
 * onLoaded.
 */
package my.alnoro.libs.image;

/**
 * 回调{@link Object}对象
 */
class DeliverJsonRunnable implements Runnable {

	final JsonLoadTask task;

	private final ImageCacheUtil.ResultCallback callback;
	private final Object object;

	DeliverJsonRunnable(JsonLoadTask task, ImageCacheUtil.ResultCallback callback, Object object) {

		this.task = task;
		this.callback = callback;
		this.object = object;
	}

	@Override
	public void run() {

		this.callback.onLoaded(this.object);
	}
}
