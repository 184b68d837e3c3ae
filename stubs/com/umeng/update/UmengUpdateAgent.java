/* Stand-in for Umeng's UmengUpdateAgent (com.umeng.update), a closed service no registry serves: there is no update server to ask, so update does nothing. */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }
}
