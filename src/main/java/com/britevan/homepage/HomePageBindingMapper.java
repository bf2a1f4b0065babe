/*
 * Maps the one layout to its binding class. getDataBinder checks the tag that data binding writes
 * on the layout's root view, and getLayoutId maps that tag back to the layout id. Any other layout
 * gets null or 0.
 */
package com.britevan.homepage;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.databinding.ActivityHomePageBindingImpl;

/**
 * Data binding mapper for the homepage module: its one layout, activity_home_page.
 */
public class HomePageBindingMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_home_page) {
            final Object tag = view.getTag();
            // A root view inflated without data binding has no tag, and that is treated as an
            // error rather than as an unknown layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_home_page_0".equals(tag)) {
                return new ActivityHomePageBindingImpl(component, view);
            }
            // A matching layout id with any other tag means a variant of the layout that has no
            // binding here.
            throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts bound from several root views are not mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_home_page_0".equals(tag) ? R.layout.activity_home_page : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // 0 is the BR id of "_all", the only variable id this module defines.
        return localId == 0 ? "_all" : null;
    }
}
