/*
 * Posted to the main handler by HttpApi.notifyError, so onError reaches the callback on the main
 * thread.
 */
package com.calvinor.dm.libs.c;

import my.alnoro.libs.image.ImageLoader;

class NotifyErrorTask implements Runnable {
	private final ImageLoader.ImageListener callback;
	private final String message;
	final HttpApi api;

	NotifyErrorTask(HttpApi api, ImageLoader.ImageListener callback, String message) {
		this.api = api;
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		callback.onError(message);
	}
}
