/*
 * Runs on the main handler after a reply carried the CACHE state code, and looks up the stored
 * JSON under the same describeWithCacheSign key. The server bean is passed on so CacheHitListener
 * can stamp its state code onto the cached result. The original callback, class, tag and refresh
 * are kept for a network retry on a miss.
 */
package com.calvinor.dm.libs.c;

import com.calvinor.dm.libs.bean.BaseBean;

import my.alnoro.libs.image.ImageCacheUtil;
import my.alnoro.libs.image.ImageLoader;

class LoadCacheTask implements Runnable {
	private final RequestParams params;
	private final Class resultClass;
	private final BaseBean bean;
	private final ImageLoader.ImageListener callback;
	private final Object tag;
	private final boolean refresh;
	final ParseResponseTask parseTask;

	LoadCacheTask(ParseResponseTask parseTask, RequestParams params, Class resultClass, BaseBean bean, ImageLoader.ImageListener callback, Object tag, boolean refresh) {
		this.parseTask = parseTask;
		this.params = params;
		this.resultClass = resultClass;
		this.bean = bean;
		this.callback = callback;
		this.tag = tag;
		this.refresh = refresh;
	}

	@Override
	public void run() {
		ImageCacheUtil.loadJson(params.describeWithCacheSign(), new CacheHitListener(this, bean, callback, params,
				resultClass, tag, refresh), resultClass);
	}
}
