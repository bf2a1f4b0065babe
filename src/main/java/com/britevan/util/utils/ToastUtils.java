package com.britevan.util.utils;

import android.widget.Toast;

import com.britevan.base.BaseApplication;

public class ToastUtils {

    /** A short toast of the text. */
    public static void show(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
