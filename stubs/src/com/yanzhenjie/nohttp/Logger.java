// Stand-in for NoHttp's Logger: writes to the Android log.
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {
    private static final String TAG = "NoHttp";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
