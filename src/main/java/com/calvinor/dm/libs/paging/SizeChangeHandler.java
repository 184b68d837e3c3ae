/*
 * Handler that dispatches the size-change message from SizeAwareTabHost, calling notifyShrink for
 * argShrink and notifyGrow for any other arg1.
 */
package com.calvinor.dm.libs.paging;

import android.os.Handler;
import android.os.Message;

class SizeChangeHandler extends Handler {
    final SizeAwareTabHost host;

    /**
     * The default Handler constructor binds to the calling thread's Looper, so the message runs on
     * the thread that called onSizeChanged.
     */
    SizeChangeHandler(SizeAwareTabHost host) {
        this.host = host;
    }

    @Override public void handleMessage(Message msg) {
        switch (msg.what) {                        
        case SizeAwareTabHost.msgSizeChanged: if(msg.arg1 == SizeAwareTabHost.argShrink) host.notifyShrink(); else host.notifyGrow(); break;
        }
        super.handleMessage(msg);
    }
}
