package com.britevan.util.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtil {

    /** 9999 -> "9999", 12.5 -> "12.5", 12345 -> "1.2万" (ten-thousands, one decimal, cut off). */
    public static String formatNumber(double number) {
        if (number >= 10000) {
            return decimal("0.#").format(number / 10000) + "万";
        }
        return decimal("0.##").format(number);
    }

    /** A duration in milliseconds as minutes and seconds: 75000 -> "01:15". */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The last path segment of a URL, without its query: "http://h/a/b.mp4?x=1" -> "b.mp4". */
    public static String getFileName(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query < 0 ? name : name.substring(0, query);
    }

    private static DecimalFormat decimal(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
        format.setRoundingMode(RoundingMode.DOWN);
        return format;
    }
}
