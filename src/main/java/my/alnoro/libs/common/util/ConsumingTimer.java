/*
 * Measures elapsed time with System.nanoTime between start and stopAndLog, logging it in whole
 * milliseconds under a fixed tag.
 */
package my.alnoro.libs.common.util;

/**
 * 计时工具, 查看消耗时间数据
 */
public class ConsumingTimer {
	private static final String TAG = "consuming";
	private String label;
	private long startTime;

	public ConsumingTimer(String label) {
		this.label = label;
	}

	public void start() {
		startTime = System.nanoTime();
	}

	public long stopAndLog() {
		long costTime = System.nanoTime() - startTime;
		// 纳秒 -> 毫秒
		Logger.log(TAG, label + ",代码消耗时间: " + costTime / 1000 / 1000 + "毫秒");
		// The return value is in nanoseconds, not the milliseconds that were logged.
		return costTime;
	}
}
