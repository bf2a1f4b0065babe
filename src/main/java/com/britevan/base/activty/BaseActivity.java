package com.britevan.base.activty;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A screen whose layout comes from initContentView and whose @Autowired fields ARouter fills
 * before the subclass's onCreate goes on.
 */
public abstract class BaseActivity extends FragmentActivity {

    public abstract int initContentView(Bundle savedInstanceState);

    /** A white status bar with dark icons; false keeps the theme's. */
    protected boolean isStatusBarWhite() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(initContentView(savedInstanceState));
        if (isStatusBarWhite()) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
