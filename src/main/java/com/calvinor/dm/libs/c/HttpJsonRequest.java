package com.calvinor.dm.libs.c;

import android.text.TextUtils;

import com.a.b.a.aa;
import com.a.b.r;

import java.util.HashMap;
import java.util.Map;

class HttpJsonRequest extends aa {
	private final RequestParams params;
	final HttpApi api;

	HttpJsonRequest(HttpApi api, int method, String url, r.b_2 listener, r.a_2 errorListener, 
			RequestParams params) {
		super(method, url, listener, errorListener);
		this.api = api;
		this.params = params;
	}

	@Override
	protected Map<String, String> o() throws com.a.b.a_2 {
		return params.getParams();
	}

	@Override
	public String f() {
		return e() + params.toString();
	}

	@Override
	public Map<String, String> j() throws com.a.b.a_2 {
		if (!TextUtils.isEmpty(params.cookie)) {
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("cookie", params.cookie);
			return headers;
		} else {
			return super.j();
		}
	}
	
}
