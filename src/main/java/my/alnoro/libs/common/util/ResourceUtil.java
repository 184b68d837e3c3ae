package my.alnoro.libs.common.util;

import my.alnoro.libs.ui.AppGlobals;

/**
 * 资源读取
 */
public class ResourceUtil {

	public static String getString(int resId) {
		return AppGlobals.context.getString(resId);
	}
}
