/*
 * Forwards each message unchanged to the HToast method of the same name: success, error, warning,
 * info or normal.
 */
package com.alrovio.exam.utils;

import com.belvitro.toast.HToast;

public class ToastUtils {
    public static void success(String message) {
        HToast.success(message);
    }

    public static void error(String message) {
        HToast.error(message);
    }

    public static void warning(String message) {
        HToast.warning(message);
    }

    public static void info(String message) {
        HToast.info(message);
    }

    public static void normal(String message) {
        HToast.normal(message);
    }
}
