package com.alrovio.exam.question.util;

/**
 * Time spans measured from now.
 */
public class TimeUtils {

    /**
     * Time from millis until now, in the given unit (1 = milliseconds, 1000 = seconds, ...).
     */
    public static long getTimeSpanByNow(long millis, int unit) {
        // Integer division truncates, and unit must not be 0. A future millis gives a negative
        // span.
        return (System.currentTimeMillis() - millis) / unit;
    }
}
