/*
 * Two shortcuts build a Sneaker for an activity with a title and a message, then apply the given
 * type. The shorter overload supplies a fixed title.
 */
package com.belvitro.sneaker;

import android.app.Activity;

public class SneakerUtil {

    public static void showSneakerToast(Activity context, String msg, int sneakType) {
        Sneaker.with(context)
                .setTitle("温馨提示")
                .setMessage(msg)
                .sneakType(sneakType);
    }

    public static void showSneakerToast(Activity context, String title, String msg, int sneakType) {
        Sneaker.with(context)
                .setTitle(title)
                .setMessage(msg)
                .sneakType(sneakType);
    }
}
