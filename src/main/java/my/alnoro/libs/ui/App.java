/*
 * Application subclass that, at process start, stores the application context in AppGlobals and
 * sets up ThreadHelper's handler and thread pool.
 */
package my.alnoro.libs.ui;

import android.app.Application;

import my.alnoro.libs.common.util.ThreadHelper;

/**
 * @ClassName: App
 * @Description: 应用入口
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AppGlobals.context = getApplicationContext();
        ThreadHelper.init();
    }
}
