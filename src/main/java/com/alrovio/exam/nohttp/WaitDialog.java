/*
 * A ProgressDialog preset with no title bar, a spinner and the given message, and it does not
 * close on an outside touch.
 */
package com.alrovio.exam.nohttp;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

public class WaitDialog extends ProgressDialog {

    public WaitDialog(Context context, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setProgressStyle(STYLE_SPINNER);
        setMessage(msg);
    }
}
