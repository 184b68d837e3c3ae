/* Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics), a closed service no registry serves: there is no online config to fetch, so it does nothing. */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void updateOnlineConfig(Context context) {
    }
}
