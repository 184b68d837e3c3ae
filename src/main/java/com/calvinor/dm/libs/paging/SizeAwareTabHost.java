/*
 * TabHost that tells registered SizeListeners whether its height shrank or grew. Each size change
 * posts a message through a new SizeChangeHandler, which later calls notifyShrink or notifyGrow on
 * this host, so listeners run after onSizeChanged has returned rather than inside it.
 */
package com.calvinor.dm.libs.paging;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TabHost;

import java.util.ArrayList;

public class SizeAwareTabHost extends TabHost {
    static final int msgSizeChanged = 1, argGrow = 1, argShrink = 2;

    public interface SizeListener {
        void onShrink(); void onGrow();
    }

    private ArrayList<SizeListener> listeners = new ArrayList<SizeListener>();

    public SizeAwareTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void addListener(SizeListener listener) {
        listeners.add(listener);
    }
    public void removeListener(SizeListener listener) {
        listeners.remove(listener);
    }
    
    final void notifyShrink() {
        for(SizeListener l : listeners) l.onShrink();
    }
    final void notifyGrow() {
        for(SizeListener l : listeners) l.onGrow();
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(listeners.size() > 0) {
            // Only height counts: 800 to 500 is a shrink, while an equal or larger height is
            // reported as a grow.
            Message msg = new Message(); msg.what = msgSizeChanged; msg.arg1 = (h < oldh) ? argShrink : argGrow;
            new SizeChangeHandler(this).sendMessage(msg);
        }
    }
}
