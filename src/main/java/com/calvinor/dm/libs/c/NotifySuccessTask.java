/*
 * Posted to the main handler by HttpApi.notifySuccess, so onResponse reaches the callback on the
 * main thread.
 */
package com.calvinor.dm.libs.c;

import my.alnoro.libs.image.ImageLoader;

class NotifySuccessTask implements Runnable {
	private final ImageLoader.ImageListener callback;
	private final Object result;
	final HttpApi api;

	NotifySuccessTask(HttpApi api, ImageLoader.ImageListener callback, Object result) {
		this.api = api;
		this.callback = callback;
		this.result = result;
	}

	@Override
	public void run() {
		callback.onResponse(result);
	}
}
