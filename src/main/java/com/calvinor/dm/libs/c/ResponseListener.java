/*
 * Volley success hook: each reply string is handed to a new ParseResponseTask on a fresh thread,
 * so Gson parsing and cache bookkeeping run off Volley's delivery thread. Results reach the
 * callback through HttpApi's notify methods or the posted cache tasks.
 */
package com.calvinor.dm.libs.c;

import com.android.volley.Response;
import my.alnoro.libs.image.ImageLoader;

/**
 * 网络请求成功，服务器返回了数据，解析结果
 * 
 */
class ResponseListener<T> implements Response.Listener<String> {
	private final ImageLoader.ImageListener<T> callback;
	private final RequestParams params;
	private final Class resultClass;
	private final boolean refresh;
	private final Object tag;
	final HttpApi api;

	ResponseListener(HttpApi api, RequestParams params, Class resultClass, ImageLoader.ImageListener<T> callback, boolean refresh, Object tag) {
		this.api = api;
		this.params = params;
		this.resultClass = resultClass;
		this.callback = callback;
		this.refresh = refresh;
		this.tag = tag;
	}
	
	@Override
	public void onResponse(final String response) {
		new Thread(new ParseResponseTask(this, params, response, resultClass, callback, refresh, tag)).start();
	}
}
