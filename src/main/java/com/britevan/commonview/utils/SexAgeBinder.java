package com.britevan.commonview.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Fills a user's sex-and-age badge: the sex sign and the age, blue for men (sex 1), pink
 * otherwise.
 */
public class SexAgeBinder {

    private static final SexAgeBinder INSTANCE = new SexAgeBinder();

    public static SexAgeBinder getInstance() {
        return INSTANCE;
    }

    public void bind(Context context, ViewGroup layoutSex, int sex, int age) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(sex == 1 ? "#4BC9FF" : "#FF6FA2"));
        background.setCornerRadius(8 * density);
        layoutSex.setBackground(background);

        TextView text = new TextView(context);
        text.setText((sex == 1 ? "♂" : "♀") + age);
        text.setTextColor(Color.WHITE);
        text.setTextSize(10);
        text.setGravity(Gravity.CENTER);
        text.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        // A recycled row shows this user's badge only.
        layoutSex.removeAllViews();
        layoutSex.addView(text);
    }
}
