/*
 * Writes the raw reply JSON under the describeWithCacheSign key, where CacheRequestTask and
 * LoadCacheTask later look it up; ParseResponseTask posts it to the main handler.
 */
package com.calvinor.dm.libs.c;

import my.alnoro.libs.image.ImageCacheUtil;

class SaveCacheTask implements Runnable {
	private final RequestParams params;
	private final String json;
	final ParseResponseTask parseTask;

	SaveCacheTask(ParseResponseTask parseTask, RequestParams params, String json) {
		this.parseTask = parseTask;
		this.params = params;
		this.json = json;
	}

	@Override
	public void run() {
		ImageCacheUtil.saveString(params.describeWithCacheSign(), json);
	}
}
