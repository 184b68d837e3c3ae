/*
 * Background job on ImageCacheUtil's single-thread executor that reads a cached string and parses
 * it with Gson into the requested class. It reports onLoaded or onMiss, and then onFinish, on the
 * main thread.
 */
package my.alnoro.libs.image;

import android.os.Process;

import com.android.volley.Cache;
import com.google.gson.Gson;

import my.alnoro.libs.common.util.ThreadHelper;

/**
 * 加载{@link Object}对象的任务线程
 */
class JsonLoadTask implements Runnable {

	private final String key;
	private final Class type;
	private final ImageCacheUtil.ResultCallback callback;

	JsonLoadTask(String key, Class type, ImageCacheUtil.ResultCallback callback) {

		this.key = key;
		this.type = type;
		this.callback = callback;
	}

	@Override
	public void run() {

		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

		try {
			Cache.Entry entry = ImageCacheUtil.getDiskCache().get(key);
			if (entry != null) {
				// Decodes with the platform default charset, matching the getBytes call in
				// SaveCacheTask on the same device.
				String json = new String(entry.data);

				Gson gson = new Gson();
				Object object = gson.fromJson(json, type);

				ThreadHelper.getMainHandler().post(new DeliverJsonRunnable(this, this.callback, object));

			} else {
				ThreadHelper.getMainHandler().post(new JsonMissRunnable(this, this.callback));
			}

		} catch (Exception e) {
			// Any failure, such as malformed JSON, removes the entry, so the next load misses
			// instead of failing again.
			ImageCacheUtil.getDiskCache().remove(key);
			ThreadHelper.getMainHandler().post(new JsonMissRunnable(this, this.callback));
		}

		ThreadHelper.getMainHandler().post(new JsonFinishRunnable(this, this.callback));
	}
}
