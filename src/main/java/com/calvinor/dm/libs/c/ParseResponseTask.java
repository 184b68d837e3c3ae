/*
 * Turns a server reply into an object of resultClass on the worker thread that ResponseListener
 * starts, then picks the outcome. A BaseBean with the SUCCESS code is delivered, and when allowed
 * its lastModifiedTime and raw JSON are stored. The CACHE code hands control to LoadCacheTask to
 * answer from the local copy, and any other code becomes an error carrying state_desc. Results
 * that are not a BaseBean are delivered as they are.
 */
package com.calvinor.dm.libs.c;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvinor.dm.libs.bean.BaseBean;

import my.alnoro.libs.common.util.Logger;
import my.alnoro.libs.common.util.PrefUtils;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.image.ImageLoader;
import my.alnoro.libs.ui.AppGlobals;

class ParseResponseTask implements Runnable {
	private final String json;
	private final ImageLoader.ImageListener callback;
	private final Class resultClass;
	private final RequestParams params;
	private final boolean refresh;
	private final Object tag;
	final ResponseListener listener;

	ParseResponseTask(ResponseListener listener, RequestParams params, String json, Class resultClass, 
			ImageLoader.ImageListener callback, boolean refresh, Object tag) {
		this.listener = listener;
		this.params = params;
		this.json = json;
		this.resultClass = resultClass;
		this.callback = callback;
		this.refresh = refresh;
		this.tag = tag;
	}

	@Override
	public void run() {
		Logger.warn("返回结果,接口名: " + params.describeInterface() + "\n参数: " + params.getParam() + "\n结果: " + json);
		final Object object;
		try {
			// Gson returns null for an empty reply, which is handled below as an empty result;
			// malformed JSON throws and is reported with its message.
			object = new Gson().fromJson(json, resultClass);
		} catch (Exception e) {
			listener.api.notifyError(callback, params, "未知错误：" + e.getMessage());
			return;
		}
		if (object instanceof BaseBean) {
			BaseBean bean = (BaseBean) object;
			if (bean.isSuccess()) {
				if (params.cacheable && !TextUtils.isEmpty(bean.lastModifiedTime))
					PrefUtils.putString(AppGlobals.context, params.describeWithCacheSign(), bean.lastModifiedTime);
				listener.api.notifySuccess(callback, object);
				if (refresh || params.cacheable) {
					// Saved even when cacheable is false if the call used refresh, so the next
					// refresh request can find the entry through CacheRequestTask.
					ThreadHelper.getMainHandler().post(new SaveCacheTask(this, params, json));
				}
			} else if (bean.isCache()) {
				ThreadHelper.getMainHandler().post(new LoadCacheTask(this, params, resultClass, bean, callback, tag, refresh));
			} else {
				listener.api.notifyError(callback, params, bean.state_desc);
			}
		} else if (object == null) {
			listener.api.notifyError(callback, params, "未知错误：返回内容为空");
		} else {
			listener.api.notifySuccess(callback, object);
		}
	}
}
