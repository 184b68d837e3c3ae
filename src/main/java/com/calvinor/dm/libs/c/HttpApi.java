/*
 * Entry point for POST requests to the server. request can check the local JSON cache first, and
 * doRequest builds an HttpJsonRequest and queues it on the inherited requestQueue. Replies go to
 * ResponseListener, which parses on a worker thread, and failures go to ErrorListener. Both end in
 * notifySuccess or notifyError, which post the callback onto the main handler. The key from
 * describeWithCacheSign indexes both the JSON cache and the stored lastModifiedTime.
 */
package com.calvinor.dm.libs.c;

import android.text.TextUtils;

import com.android.volley.Request;

import my.alnoro.libs.common.util.Logger;
import my.alnoro.libs.common.util.PrefUtils;
import my.alnoro.libs.common.util.ThreadHelper;
import my.alnoro.libs.image.ImageCacheUtil;
import my.alnoro.libs.image.ImageLoader;
import my.alnoro.libs.ui.AppGlobals;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求接口定义
 */
public class HttpApi extends ImageLoader {

	protected static HttpApi apiInstance;
	/**
	 * Fallback address used by getUrl and describeInterface when a request has no url of its own;
	 * it stays empty until setBaseUrl is called.
	 */
	public static String baseUrl = "";

	/**
	 * 设置通用baseUrl
	 */
	public void setBaseUrl(String baseUrl) {
		// The field is static although it is set through an instance method, so the value applies
		// to every request made after this call.
		HttpApi.baseUrl = baseUrl;
	}

	public static ImageLoader getBase() {
		return getInstance();
	}

	public static HttpApi getInstance() {
		// Created on the first call; later calls and getBase return the same instance.
		if (apiInstance == null) {
			apiInstance = new HttpApi();
		}
		return apiInstance;
	}

	/**
	 * 发起网络请求
	 * 
	 * @param callback
	 *            请求返回的回调
	 * @param params
	 *            请求参数
	 * @param resultClass
	 *            请求返回的数据类型
	 * @param tag
	 *            请求标记（用于取消请求）
	 * @param refresh
	 *            为true时先读取缓存结果，请求成功后再写入缓存
	 */
	public <T> void request(final ImageListener<T> callback, final RequestParams params,
			final Class<T> resultClass, final Object tag, final boolean refresh) {
		// With refresh, the cache is read first and CacheRequestTask decides in onFinish whether
		// the network call still runs.
		if (refresh) {
			String cacheKey = params.describeWithCacheSign();
			ImageCacheUtil.loadJson(cacheKey, new CacheRequestTask(this, params, callback, resultClass, tag, refresh),	resultClass);
			return;
		}
		doRequest(callback, params, resultClass, tag, refresh);
	}

	/**
	 * 真正的网络请求方法
	 */
	final <T> void doRequest(final ImageListener<T> callback, final RequestParams params,
			final Class<T> resultClass, final Object tag, final boolean refresh) {
		String url = getUrl(params);
		// Empty only when both params.url and baseUrl are empty; the error still reaches the
		// callback on the main thread.
		if(TextUtils.isEmpty(url)){
			notifyError(callback, params, "没有设置服务器地址");
			return;
		}
		// The header has to go into the form map before the request is built: HttpJsonRequest
		// sends that same map and uses its toString in its cache key.
		params.setHeader(buildHeader(params));
		HttpJsonRequest request = new HttpJsonRequest(this, Request.Method.POST, url, new ResponseListener<T>(this,
				params, resultClass, callback, refresh, tag), new ErrorListener<T>(this, callback,
				params), params);
		request.setShouldCache(true);
		Logger.fatal("开始请求,接口名: " + params.describeInterface() + "\n参数: " + params.getParam());
		if (tag != null) {
			request.setTag(tag);
		}
		requestQueue.add(request);
	}

	final <T> void notifySuccess(final ImageListener<T> listener, final T result) {
		ThreadHelper.getMainHandler().post(new NotifySuccessTask(this, listener, result));
	}

	final <T> void notifyError(final ImageListener<T> listener, final RequestParams params, final String message) {
		Logger.warn("返回结果,接口名: " + params.describeInterface() + "\n参数: " + params.getParam() + "\n结果: " + message);
		ThreadHelper.getMainHandler().post(new NotifyErrorTask(this, listener, message));
	}

	private String getUrl(RequestParams params) {
		String url = params.url;
		if (TextUtils.isEmpty(url)) {
			url = baseUrl;
		}
		return url;
	}

	private JSONObject buildHeader(RequestParams params) {
		JSONObject header = new JSONObject();
		try {
			header.put("system", "android");
			if (params.cacheable) {
				// ParseResponseTask writes lastModifiedTime under this same key after a successful
				// cacheable reply, so the server receives the stamp of the last stored result.
				String lastModifiedTime = PrefUtils.getString(AppGlobals.context, params.describeWithCacheSign(), "");
				header.put("lastModifiedTime", lastModifiedTime);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Logger.verbose("头参数: " + header.toString());
		return header;
	}

	@Override
	public void cancelRequest(Object tag) {
		if (requestQueue != null) {
			requestQueue.cancelAll(tag);
		}
	}


}
