/*
 * Callback for the cache lookup that HttpApi.request makes when refresh is true. A found entry is
 * either given as the final answer when useCache is set, or passed as an interim result through
 * onIntermediate. onFinish then sends the network request unless cacheUsed was set.
 */
package com.calvinor.dm.libs.c;

import my.alnoro.libs.common.util.Logger;
import my.alnoro.libs.image.ImageCacheUtil;
import my.alnoro.libs.image.ImageLoader;

class CacheRequestTask extends ImageCacheUtil.ResultCallback {
	private final ImageLoader.ImageListener callback;
	private final RequestParams params;
	private final Class resultClass;
	private final Object tag;
	private final boolean refresh;
	final HttpApi api;

	CacheRequestTask(HttpApi api, RequestParams params, ImageLoader.ImageListener callback, Class resultClass, Object tag, boolean refresh) {
		super();
		this.api = api;
		this.params = params;
		this.callback = callback;
		this.resultClass = resultClass;
		this.tag = tag;
		this.refresh = refresh;
	}

	@Override
	public void onLoaded(Object result) {
		if (params.useCache) {
			Logger.verbose("使用缓存,接口名: " + params.describeInterface() + "\n参数: " + params.getParam());
			callback.onResponse(result);
			params.cacheUsed = true;
		} else {
			callback.onIntermediate(result);
		}
	}

	@Override
	public void onMiss() {
		// On a miss the callback is told onStart; no other shown code calls it.
		callback.onStart();
		super.onMiss();
	}

	@Override
	public void onFinish() {
		// In the shown flow cacheUsed turns true here only after a useCache hit. With useCache
		// false, for example, the callback gets onIntermediate with the cached object and then the
		// network reply.
		if (!params.cacheUsed)
			api.doRequest(callback, params, resultClass, tag, refresh);
		super.onFinish();
	}
}
