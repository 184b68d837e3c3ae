/*
 * Volley string request that sends the RequestParams map as form fields and hands the raw reply
 * text to the listener. The cache key joins the URL with the whole map, header included, so
 * requests that differ in any field, even lastModifiedTime, are cached apart. A non-empty cookie
 * replaces Volley's default headers with a single cookie header.
 */
package com.calvinor.dm.libs.c;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class HttpJsonRequest extends StringRequest {
	private final RequestParams params;
	final HttpApi api;

	HttpJsonRequest(HttpApi api, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, 
			RequestParams params) {
		super(method, url, listener, errorListener);
		this.api = api;
		this.params = params;
	}

	@Override
	protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
		return params.getParams();
	}

	@Override
	public String getCacheKey() {
		return getUrl() + params.toString();
	}

	@Override
	public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
		if (!TextUtils.isEmpty(params.cookie)) {
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("cookie", params.cookie);
			return headers;
		} else {
			return super.getHeaders();
		}
	}
	
}
