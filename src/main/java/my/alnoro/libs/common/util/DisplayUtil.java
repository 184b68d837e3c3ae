package my.alnoro.libs.common.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import my.alnoro.libs.ui.AppGlobals;

public class DisplayUtil {

    private static DisplayMetrics cachedMetrics;

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        if (cachedMetrics == null) {
            cachedMetrics = new DisplayMetrics();
        }
        // 每次都重新读取, 旋转或窗口大小变化后取到当前值
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(cachedMetrics);
        return cachedMetrics;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dpValue) {
        final float scale = AppGlobals.context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(float pxValue) {
        final float scale = AppGlobals.context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return getDisplayMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return getDisplayMetrics(activity).heightPixels;
    }

    public static int getScreenDensityDpi(Activity activity) {
        return getDisplayMetrics(activity).densityDpi;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int pxToSp(float pxValue) {
        final float scale = AppGlobals.context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 将sp值转换为px值
     */
    public static int spToPx(float spValue) {
        final float scale = AppGlobals.context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

}
