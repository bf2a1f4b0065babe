/*
 * Copies text to the system clipboard through the application context, so no view or activity is
 * needed.
 */
package com.britevan.util.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.britevan.base.BaseApplication;

public class ClipboardUtils {

    /** Puts the text on the clipboard. */
    public static void copy(String text) {
        // "text" is the clip's label describing it, not its content.
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
