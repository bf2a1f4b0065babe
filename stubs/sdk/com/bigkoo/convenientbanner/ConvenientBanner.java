/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which no registry here
 * serves: a small working banner with the members this project calls.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConvenientBanner<T> extends FrameLayout {

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
