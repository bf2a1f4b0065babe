package com.britevan.util.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {

    public static void loadImage(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }

    /** Shows placeholder while loading and error when the load fails. */
    public static void loadImage(String url, ImageView view, int placeholder, int error) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
    }
}
