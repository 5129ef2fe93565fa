/*
 * A title-less dialog holding only an indeterminate ProgressBar. It ignores back presses and
 * outside taps, so only the caller's dismiss closes it.
 */
package com.brisavik.word.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Small spinner shown while a request runs.
 */
public class LoadingDialog extends Dialog implements ProgressDialogShowing {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
