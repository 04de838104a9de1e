// Stand-in for the HToast library: short toasts with a coloured icon for each kind of message.
package com.belvitro.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

public class HToast {
    private static Context context;

    public static void init(Context context) {
        HToast.context = context.getApplicationContext();
    }

    public static void success(String msg) {
        show(msg, 0xFF388E3C);
    }

    public static void error(String msg) {
        show(msg, 0xFFD32F2F);
    }

    public static void warning(String msg) {
        show(msg, 0xFFFFA000);
    }

    public static void info(String msg) {
        show(msg, 0xFF1976D2);
    }

    public static void normal(String msg) {
        show(msg, 0xFF9E9E9E);
    }

    private static void show(String msg, int color) {
        String text = msg == null ? "" : msg;
        float dp = context.getResources().getDisplayMetrics().density;
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(color);
        icon.setSize((int) (16 * dp), (int) (16 * dp));
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(0xE0333333);
        frame.setCornerRadius(20 * dp);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackground(frame);
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        view.setCompoundDrawablePadding((int) (8 * dp));
        view.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
