/*
 * Volley error hook for one request: it turns the VolleyError into a readable message with
 * VolleyErrorHelper and passes it to HttpApi.notifyError. That method logs the message and
 * delivers onError on the main thread.
 */
package com.calvinor.dm.libs.c;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import my.alnoro.libs.image.ImageLoader;
import my.alnoro.libs.image.VolleyErrorHelper;
import my.alnoro.libs.ui.AppGlobals;

/**
 * 网络请求失败
 * 
 */
class ErrorListener<T> implements Response.ErrorListener {
	private final ImageLoader.ImageListener<T> callback;
	private final RequestParams params;
	final HttpApi api;

	ErrorListener(HttpApi api, ImageLoader.ImageListener<T> callback, RequestParams params) {
		this.api = api;
		this.callback = callback;
		this.params = params;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		api.notifyError(callback, params, VolleyErrorHelper.getErrorMessage(error, AppGlobals.context));
	}
}
