/*
 * Collects one request's form fields in a map (c, a, param and header) along with flags that steer
 * caching. describeInterface and describeWithCacheSign build text used both for logs and as the
 * key for the JSON cache and the stored lastModifiedTime. Two requests therefore share cached data
 * only when name, action, address, param and cacheSign all match.
 */
package com.calvinor.dm.libs.c;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 网络请求参数
 * 
 */
public class RequestParams {
	private static final String KEY_NAME = "c";
	private static final String KEY_ACTION = "a";
	
	private HashMap<String, String> params = new HashMap<String, String>();
	
	public boolean useCache = false;
	/**
	 * Set true once a cached result has been delivered; CacheRequestTask checks it before sending
	 * the network call.
	 */
	public boolean cacheUsed = false;
	public String cacheSign = "";
	public String url = "";
	public String cookie = "";

	/**
	 * 创建时默认不缓存本次结果
	 */
	public boolean cacheable = false;

	public RequestParams(String url) {
		super();
		this.url = url;
	}

	public RequestParams(String name, String action) {
		super();
		params.put(KEY_NAME, name);
		params.put(KEY_ACTION, action);
	}

	public void setParam(String value) {
		params.put("param", value);
	}

	public String getParam() {
		return params.get("param");
	}
	
	public void setParamJson(JSONObject json) {
		params.put("param", json.toString());
	}
	
	public void setHeader(JSONObject json) {
		params.put("header", json.toString());
	}
	
	
	/**
	 * 返回接口的描述
	 */
	public String describeInterface() {
		String ret = "";
		// A RequestParams built from a url alone has no c or a, so this gives "c: null, a: null
		// url:" followed by that url.
		ret += "c: " + params.get(KEY_NAME) + ", a: " + params.get(KEY_ACTION);
		String u = HttpApi.baseUrl;
		if(!TextUtils.isEmpty(url)){
			u = url;
		}
		ret += " url:"+u;
		return ret;
	}

	public Map<String, String> getParams() {
		return params;
	}

	@Override
	public String toString() {
		return params.toString();
	}

	public String describeWithCacheSign() {
		// Example: c user, a list, no url, baseUrl B, param p1 and an empty cacheSign give "c:
		// user, a: list url:B param: p1 CacheSign: ". The header field is not part of the key.
		String ret = describeInterface() + " param: " + getParam();
		ret += " CacheSign: " + cacheSign;
		return ret;
	}
	
	public void setCookie(String cookie){
		this.cookie = cookie;
	}

}
