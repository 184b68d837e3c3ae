package my.alnoro.libs.common.util;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {
	private static final String TAG = "alnoro";

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void verbose(String msg) {
		Log.v(TAG, msg);
	}

	public static void warn(String msg) {
		Log.w(TAG, msg);
	}

	public static void error(String msg) {
		Log.e(TAG, msg);
	}

	public static void fatal(String msg) {
		Log.e(TAG, msg);
	}
}
