/*
 * AsyncTask that writes a string to the shared disk cache under a key in the background, then
 * calls onSaved with that key on the main thread.
 */
package my.alnoro.libs.image;

import android.os.AsyncTask;

import com.android.volley.Cache;

/**
 * 保存数据到缓存的任务
 */
class SaveCacheTask extends AsyncTask<String, Integer, String> {

	@Override
	protected String doInBackground(String... params) {

		return writeToCache(params);
	}

	@Override
	protected void onPostExecute(String key) {

		onSaved(key);
	}

	/**
	 * runs in background thread
	 */
	protected String writeToCache(String... params) {

		//缓存的key
		String key = params[0];
		//内容
		String content = params[1];

		// Expects params[0] as the key and params[1] as the content; the bytes use the platform
		// default charset.
		Cache.Entry value = new Cache.Entry();
		value.data = content.getBytes();
		ImageCacheUtil.getDiskCache().put(key, value);
		return key;
	}

	/**
	 * runs on main thread
	 */
	protected void onSaved(String key) {
	}
}
