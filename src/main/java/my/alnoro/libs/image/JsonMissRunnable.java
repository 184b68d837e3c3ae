/*
 * Main-thread runnable posted by JsonLoadTask when the key is absent or its content fails to load;
 * it calls onMiss.
 */
package my.alnoro.libs.image;

/**
 * 回调缓存缺失
 */
class JsonMissRunnable implements Runnable {

	final JsonLoadTask task;

	private final ImageCacheUtil.ResultCallback callback;

	JsonMissRunnable(JsonLoadTask task, ImageCacheUtil.ResultCallback callback) {

		this.task = task;
		this.callback = callback;
	}

	@Override
	public void run() {

		this.callback.onMiss();
	}
}
