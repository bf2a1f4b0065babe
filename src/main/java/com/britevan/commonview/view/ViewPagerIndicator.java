/*
 * setTitles builds one equal-width TextView per title and marks the first. setViewPager then wires
 * tab clicks and page changes to the same mark routine. It must therefore be called after
 * setTitles, because tabs added later get no click listener.
 */
package com.britevan.commonview.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs over a ViewPager, one title a page (paired by index): the current page's tab is
 * selected (bold, dark), a tap on a tab turns the pager to its page.
 */
public class ViewPagerIndicator extends LinearLayout {

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitles(String[] titles) {
        removeAllViews();
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        mark(0);
    }

    public void setViewPager(ViewPager viewPager) {
        for (int i = 0; i < getChildCount(); i++) {
            final int page = i;
            // page is a final copy of i, so each lambda keeps its own index.
            getChildAt(i).setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        // Syncs with a pager already turned to another page; without this, the first tab marked by
        // setTitles would stay marked.
        mark(viewPager.getCurrentItem());
    }

    private void mark(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because setTitles adds nothing but TextViews.
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == page);
            // An index outside the tabs leaves every tab unmarked.
            tab.setTextColor(i == page ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            tab.getPaint().setFakeBoldText(i == page);
        }
    }
}
