/* Stand-in for Umeng feedback's FeedbackAgent (com.umeng.fb), a closed service no registry serves: there are no replies to sync, so sync does nothing. */
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {

    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    public void sync() {
    }
}
