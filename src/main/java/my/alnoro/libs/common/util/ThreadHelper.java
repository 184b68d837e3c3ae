/*
 * Keeps one main-looper Handler and one four-thread fixed pool in static fields. init builds both
 * at startup, and each getter builds its object on first use if init has not run, so callers
 * always get a non-null instance.
 */
package my.alnoro.libs.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * @ClassName: ThreadHelper
 * @Description: 线程帮助类
 */
public class ThreadHelper
{

	private static Handler				mainHandler;

	private static ThreadPoolExecutor	threadPool;

	/** App启动的时候，需要调用本方法初始化 */
	public static void init()
	{
		initHandler();
		initThreadPool();
	}

	private static void initHandler()
	{
		if (mainHandler == null)
			mainHandler = new Handler(Looper.getMainLooper());
	}

	private static void initThreadPool()
	{
		if (threadPool == null)
			threadPool = (ThreadPoolExecutor) Executors.newFixedThreadPool(4);
	}

	public static Handler getMainHandler()
	{
		initHandler();
		return mainHandler;
	}

	public static ThreadPoolExecutor getThreadPool()
	{
		initThreadPool();
		return threadPool;
	}

}
