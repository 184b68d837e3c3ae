/*
 * Answers the callback from the local JSON cache after the server replied with the CACHE state
 * code. A hit delivers the cached object stamped with the server's state code. A miss drops the
 * stored lastModifiedTime and repeats the network request through HttpApi.doRequest with the
 * original arguments.
 */
package com.calvinor.dm.libs.c;

import com.calvinor.dm.libs.bean.BaseBean;

import my.alnoro.libs.common.util.Logger;
import my.alnoro.libs.common.util.PrefUtils;
import my.alnoro.libs.image.ImageCacheUtil;
import my.alnoro.libs.image.ImageLoader;
import my.alnoro.libs.ui.AppGlobals;

class CacheHitListener extends ImageCacheUtil.ResultCallback {
	private final BaseBean bean;
	private final ImageLoader.ImageListener callback;
	private final RequestParams params;
	private final Class resultClass;
	private final Object tag;
	private final boolean refresh;
	final LoadCacheTask loadTask;

	CacheHitListener(LoadCacheTask loadTask, BaseBean bean, ImageLoader.ImageListener callback, RequestParams params, Class resultClass, Object tag, boolean refresh) {
		super();
		this.loadTask = loadTask;
		this.bean = bean;
		this.callback = callback;
		this.params = params;
		this.resultClass = resultClass;
		this.tag = tag;
		this.refresh = refresh;
	}

	@Override
	public void onLoaded(Object result) {
		Logger.error("使用了lastModifiedTime");
		BaseBean retBean = (BaseBean) result;
		// Only SUCCESS replies are saved by ParseResponseTask, so without this copy the cached
		// object would report SUCCESS; with it, isCache() is true and receivers can tell the data
		// came from the cache.
		retBean.state_code = bean.state_code;
		callback.onResponse(retBean);
		params.cacheUsed = true;
	}

	@Override
	public void onMiss() {
		// Removing the stamp under the same key means the repeated request's header is not built
		// from the stamp whose cache entry is missing.
		PrefUtils.removeKey(AppGlobals.context, params.describeWithCacheSign());
		loadTask.parseTask.listener.api.doRequest(callback, params, resultClass, tag, refresh);
	}
}
