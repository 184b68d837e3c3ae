/*
 * Removes a ScrollView's edge fade by setting the fading-edge length to 0, and disables overscroll
 * only when SDK_INT is at least HONEYCOMB; earlier versions keep their overscroll mode.
 */
package my.alnoro.libs.common.util;

import android.os.Build;
import android.widget.ScrollView;

/**
 * @ClassName: ScrollViewUtils
 * @Description: ScrollView的工具类
 */
public class ScrollViewUtils {
    
    /**
     * 去掉ScrollView的边缘渐变和越界滚动效果
     * 
     * @param view
     */
    public static void setupScrollView(ScrollView view) {
	view.setFadingEdgeLength(0);
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	    view.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
	}
    }
}
