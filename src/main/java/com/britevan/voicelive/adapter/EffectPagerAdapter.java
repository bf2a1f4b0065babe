/*
 * Splits a list of effect items into pages of at most eight and serves those pages to a ViewPager.
 * Each page is a RecyclerView laid out as a four-column vertical grid and backed by its own
 * VoiceAirAdapter. Every page is built once in the constructor and kept in pages. After that,
 * instantiateItem and destroyItem only attach and detach those same views. Because each page view
 * is also its key object, isViewFromObject can match by identity.
 */
package com.britevan.voicelive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.britevan.base.adapter.BaseRecyclerAdapter;
import com.britevan.buslivebas.model.AppLiveEffectVO;
import com.britevan.voicelive.R;

import java.util.ArrayList;
import java.util.List;

public class EffectPagerAdapter extends PagerAdapter {

    /**
     * Holds one prebuilt grid per page, in page order. The list is filled only by the constructor
     * and its size is the page count.
     */
    private List<RecyclerView> pages = new ArrayList<>();

    public EffectPagerAdapter(Context context, List<AppLiveEffectVO> data) {
        // 总页数
        int dataSize = data.size();
        // Rounds up. With 17 items, 17 / 8 = 2 with remainder 1, so there are 3 pages. With 16
        // items it stays at 2. An empty list gives 0 pages, so nothing is created and getCount
        // returns 0.
        int pageCount = dataSize / 8;
        if (dataSize % 8 > 0) {
            pageCount++;
        }
        //创建pager的时候生成子页
        LayoutInflater inflater = LayoutInflater.from(context);
        int index = 0;
        for (int i = 0; i < pageCount; i++) {
            //inflate一个子View
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.view_air_page, null, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            List<AppLiveEffectVO> list = new ArrayList<>();
            // 组建一页的数据
            int pageEnd = index + 8;
            // Clamps the last page. With 17 items, the third page runs from index 16 to 17 and
            // holds one item.
            if (pageEnd > dataSize) pageEnd = dataSize;
            for (int j = index; j < pageEnd; j++) {
                list.add(data.get(j));
            }
            index = pageEnd;
            // 装入一页的数据
            BaseRecyclerAdapter<AppLiveEffectVO> adapter = new VoiceAirAdapter(context);
            recyclerView.setAdapter(adapter);
            adapter.setData(list);
            pages.add(recyclerView);
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position);
        // The same stored view is added again each time its page is shown. This works because
        // destroyItem removed it from the container earlier.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
