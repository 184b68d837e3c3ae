package com.calvinor.dm.libs.paging;

import android.os.Handler;
import android.os.Message;

class SizeChangeHandler extends Handler {
    final SizeAwareTabHost host;

    SizeChangeHandler(SizeAwareTabHost host) {
        this.host = host;
    }

    @Override public void handleMessage(Message msg) {
        switch (msg.what) {                        
        case 1: if(msg.arg1 == 2) host.notifyShrink(); else host.notifyGrow(); break;
        }
        super.handleMessage(msg);
    }
}
