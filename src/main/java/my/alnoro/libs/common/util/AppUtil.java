/*
 * Static helpers for Android views, intents and package queries, with no shared state between
 * calls. The view helpers either change text paint or post a TouchAreaExpander to a view's parent
 * to widen its touch area. The intent helpers open an APK installer, a browser URL, a market page
 * or another app; most catch failures and some show a toast instead. launchApp chains
 * isAppInstalled and openMarket, and getVersionName reads the package of the global context held
 * by AppGlobals.
 */
package my.alnoro.libs.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;

import my.alnoro.libs.ui.AppGlobals;
import my.alnoro.libs.widget.FixedSpeedScroller;

public class AppUtil {

	/** 加宽view的可触控范围(向上下左右各扩展padding像素) */
	public static void addTouchPadding(final View view, final int padding) {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			// Posting defers the hit-rect read to a later turn of the UI thread's message queue,
			// by which time the view has normally been laid out. A view with no parent is left
			// unchanged.
			parent.post(new TouchAreaExpander(view, padding, parent));
		}
	}

	/** 加粗显示文本 */
	public static void boldText(View v) {
		if (v instanceof TextView) {
			((TextView) v).getPaint().setFakeBoldText(true);
		}
	}

	/** 加粗显示并包含子view的所有文本 */
	public static void boldAllText(View v) {
		// Recursion only follows ViewGroups, and children that are neither a TextView nor a
		// ViewGroup are skipped. A non-group root goes straight to boldText, which ignores
		// anything that is not a TextView.
		if (v instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) v;
			for (int i = 0; i < vg.getChildCount(); i++) {
				View child = vg.getChildAt(i);
				if (child instanceof TextView) {
					boldText(child);
				} else if (child instanceof ViewGroup) {
					boldAllText(child);
				}
			}
		} else {
			boldText(v);
		}
	}

	/** 是否连接网络 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			// Returns true as soon as any network of any type reports CONNECTED. A missing manager
			// or a null array gives false.
			NetworkInfo[] infos = manager.getAllNetworkInfo();
			if (infos != null) {
				for (int i = 0; i < infos.length; i++) {
					if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** 打开apk文件进行安装 */
	public static void installApk(Context context, File file) {
		// Any failure to start the installer, such as no handler for the type, is caught and only
		// shown as a toast.
		try {
			Intent intent = new Intent();
			// NEW_TASK lets the call start from a non-Activity context such as the application
			// context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			context.startActivity(intent);
		} catch (Exception e) {
			ToastUtils.showToast("打开文件出错");
		}
	}

	/** 获得应用版本 */
	public static String getVersionName() {
		// This default is returned when the package lookup throws NameNotFoundException.
		String versionName = "1.0.0";
		try {
			PackageInfo pi = AppGlobals.context.getPackageManager().getPackageInfo(
					AppGlobals.context.getPackageName(), 0);
			versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/** 隐藏键盘 */
	public static void hideKeyboard(Activity activity) {
		try {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// If nothing has focus, getCurrentFocus returns null and the resulting exception is
			// swallowed, so the call does nothing.
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			activity.getCurrentFocus().clearFocus();
		} catch (Exception e) {
		}
	}

	/** 打开页面 */
	public static void openActivity(Context context, Class<?> clss) {
		// Unlike openUrl, this adds no NEW_TASK flag, so starting from a non-Activity context
		// makes the framework throw.
		context.startActivity(new Intent(context, clss));
	}

	/** 启动浏览器打开url */
	public static void openUrl(Context context, String url) {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		// This call is not wrapped in a try, so a URL no app can handle makes startActivity throw
		// ActivityNotFoundException to the caller.
		context.startActivity(intent);
	}

	/** 改变ViewPager滚动的速度 */
	public static void setPagerScrollSpeed(ViewPager pager, int duration) {
		try {
			// Swaps ViewPager's private mScroller by reflection. If the field is absent or
			// inaccessible, the exception is swallowed and the pager keeps its own scroller.
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			FixedSpeedScroller scroller = new FixedSpeedScroller(pager.getContext(), new AccelerateInterpolator());
			scrollerField.set(pager, scroller);
			scroller.setScrollDuration(duration);
		} catch (Exception e) {
		}
	}

	/** 打开应用在应用市场中的页面 */
	public static void openMarket(Context context, String packageName) {
		try {
			String url = "market://details?id=" + packageName;
			Intent gpIntent = new Intent("android.intent.action.VIEW");
			gpIntent.setData(Uri.parse(url));
			context.startActivity(gpIntent);
		} catch (Exception e) {
			ToastUtils.showToast("没有安装任何市场应用");
		}
	}

	/** 启动已安装的应用,未安装时打开应用市场页面 */
	public static void launchApp(Context context, String packageName) {
		try {
			if (!isAppInstalled(context, packageName)) {
				openMarket(context, packageName);
			} else {
				// getLaunchIntentForPackage returns null for an app with no launcher activity;
				// startActivity then throws, and the catch only prints the trace.
				Intent it = context.getPackageManager().getLaunchIntentForPackage(packageName);
				context.startActivity(it);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 应用是否已安装 */
	public static boolean isAppInstalled(Context context, String packageName) {
		PackageInfo packageInfo = null;
		try {
			// NameNotFoundException is the only sign that the package is absent. packageInfo then
			// stays null and the method returns false.
			packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageInfo == null) {
			return false;
		} else {
			return true;
		}
	}
}
