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
			toast = Toast.makeText(AppGlobals.context, str, 0);
		}
		else
		{
			toast.setDuration(0);
			toast.setText(str);
		}
		toast.show();
	}
	
	/**
	 * 显示Toast
	 * @param str
	 */
	public static void showToast(String str, int i)
	{
		if(toast == null)
		{
			toast = Toast.makeText(AppGlobals.context, str, i);
		}
		else
		{
			toast.setDuration(i);
			toast.setText(str);
		}
		toast.show();
	}
}
