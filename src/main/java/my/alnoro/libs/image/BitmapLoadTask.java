/*
 * Background job run on ImageCacheUtil's single-thread executor that reads one disk-cache entry,
 * decodes it down to the requested size and reports back on the main thread. It posts a deliver
 * runnable on a hit or a miss runnable otherwise, then always a finish runnable. Since all three
 * go to the same main handler, onFinish runs after onLoaded or onMiss.
 */
package my.alnoro.libs.image;

import android.graphics.Bitmap;
import android.os.Process;

import com.android.volley.Cache;

import my.alnoro.libs.common.util.BitmapUtil;
import my.alnoro.libs.common.util.ThreadHelper;

/**
 * 加载{@link Bitmap}的任务线程
 */
class BitmapLoadTask implements Runnable {

	private final String key;
	private final int reqWidth;
	private final int reqHeight;
	private final ImageCacheUtil.ResultCallback callback;

	BitmapLoadTask(String key, int reqWidth, int reqHeight, ImageCacheUtil.ResultCallback callback) {

		this.key = key;
		this.reqWidth = reqWidth;
		this.reqHeight = reqHeight;
		this.callback = callback;
	}

	@Override
	public void run() {

		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		Cache.Entry entry = ImageCacheUtil.getDiskCache().get(key);
		if (entry != null) {
			Bitmap bitmap = BitmapUtil.decodeBytesSampled(entry.data, reqWidth, reqHeight);

			ThreadHelper.getMainHandler().post(new DeliverBitmapRunnable(this, this.callback, bitmap));
		} else {
			ThreadHelper.getMainHandler().post(new BitmapMissRunnable(this, this.callback));
		}

		ThreadHelper.getMainHandler().post(new BitmapFinishRunnable(this, this.callback));
	}
}
