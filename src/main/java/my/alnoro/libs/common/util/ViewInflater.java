package my.alnoro.libs.common.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 布局加载
 */
public class ViewInflater {

	public static View inflateView(Context context, int layoutId) {
		return LayoutInflater.from(context).inflate(layoutId, null);
	}
}
