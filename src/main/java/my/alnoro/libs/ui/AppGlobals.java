/*
 * Static holder for the application context, which App.onCreate fills in, plus a compile-time
 * DEBUG flag.
 */
package my.alnoro.libs.ui;

import android.content.Context;

/**
 * @ClassName: AppGlobals
 * @Description: 全局配置
 *
 */
public class AppGlobals {
		
    public static Context context;
    
    public static final boolean DEBUG = false;
}
