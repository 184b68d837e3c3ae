/*
 * Empty subclass of WXCallbackActivity; all behavior comes from that parent.
 */
package com.calvinor.dm.buybuybuy.wxapi;

import com.umeng.socialize.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
