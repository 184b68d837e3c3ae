/*
 * Asks the input method manager to show the soft keyboard for the given view with SHOW_IMPLICIT.
 * Being a Runnable, it can be posted to run later instead of being called inline by the edit
 * screen.
 */
package com.calvinor.dm.buybuybuy.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {
    final EditActivity activity;
    private final View view;

    ShowKeyboardTask(EditActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
