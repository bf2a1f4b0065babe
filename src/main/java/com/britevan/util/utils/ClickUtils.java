package com.britevan.util.utils;

import android.content.Context;
import android.os.SystemClock;

import com.britevan.base.BaseApplication;

public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;
    /** The Application of the last tap: taps of an earlier one (an earlier run) do not count. */
    private static Context lastClickApp;

    /**
     * Whether this tap comes less than 500 ms after the previous one. Every tap restarts the
     * interval, so a burst of taps lets only its first through.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickApp == BaseApplication.getContext() && now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        lastClickApp = BaseApplication.getContext();
        return fast;
    }
}
