package com.alrovio.exam.question.util;

import java.util.Locale;

/**
 * Formats a count of seconds as HH:mm:ss, or mm:ss below one hour.
 */
public class FormatUtils {
    private static final FormatUtils INSTANCE = new FormatUtils();

    public static FormatUtils getInstance() {
        return INSTANCE;
    }

    public String stringForTime(int seconds) {
        int hours = seconds / 3600;
        // Example: 3725 s is 1 h 2 min 5 s, giving "01:02:05"; 125 s gives "02:05".
        int minutes = seconds / 60 % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds % 60);
    }
}
