/* Stand-in for Umeng social's WXCallbackActivity (com.umeng.socialize.view), a closed service no registry serves:
   the activity WeChat calls back into; with no WeChat there is nothing to hand over, so it closes. */
package com.umeng.socialize.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
