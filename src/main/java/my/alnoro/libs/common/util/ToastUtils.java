/*
 * Reuses one Toast for the whole process. The first call creates it from AppGlobals.context; later
 * calls replace its text and duration and show it again, so a new message replaces the one on
 * screen instead of queuing. AppGlobals.context must be set first, as App.onCreate does.
 */
package my.alnoro.libs.common.util;

import android.widget.Toast;

import my.alnoro.libs.ui.AppGlobals;

/**
 * @ClassName: ToastUtils
 * @Description: 消息提示框工具
 *
 */
public class ToastUtils
{
	/**  Toast   */
	private static Toast toast;
	
	/**
	 * 显示Toast
	 * @param str
	 */
	public static void showToast(String str)
	{
		if(toast == null)
		{
			toast = Toast.makeText(AppGlobals.context, str, Toast.LENGTH_SHORT);
		}
		else
		{
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setText(str);
		}
		toast.show();
	}
	
	/**
	 * 显示Toast
	 * @param str
	 */
	public static void showToast(String str, int duration)
	{
		if(toast == null)
		{
			toast = Toast.makeText(AppGlobals.context, str, duration);
		}
		else
		{
			toast.setDuration(duration);
			toast.setText(str);
		}
		toast.show();
	}
}
