/*
 * Checks that VoiceLiveMoreAdapter puts each item's image resource on its icon as a background and
 * its name in the text, and that a tapped row reports its position and its item to the listener.
 */
package com.britevan.voicelive.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;
import com.britevan.voicelive.bean.VoiceLiveMoreItem;
import com.britevan.voicelive.databinding.ItemVoiceLiveMoreBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceLiveMoreAdapterTest {

    private static VoiceLiveMoreItem item(int imageRes, String name) {
        VoiceLiveMoreItem item = new VoiceLiveMoreItem();
        // imageRes is a resource id, either a mipmap or a drawable, as the two items below use.
        item.imageRes = imageRes;
        item.name = name;
        return item;
    }

    @Test
    public void eachItemShowsItsIconAndNameAndATapReachesTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<VoiceLiveMoreItem> items = Arrays.asList(item(R.mipmap.ic_launcher, "分享"),
                item(R.drawable.voice_pk_mute, "静音"));
        VoiceLiveMoreAdapter adapter = new VoiceLiveMoreAdapter(activity);
        adapter.setData(items);
        List<Object> taps = new ArrayList<>();
        // The listener appends the position and then the item, so one tap adds exactly two
        // entries.
        adapter.setOnItemClickListener((position, data) -> taps.addAll(Arrays.asList(position, data)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Rows are created only on layout, and 400 by 800 is room enough for both.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            ItemVoiceLiveMoreBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            assertEquals(items.get(i).imageRes,
                    shadowOf(binding.ivVoiceLiveMoreImage.getBackground()).getCreatedFromResId());
            assertEquals(items.get(i).name, binding.tvVoiceLiveMoreName.getText().toString());
        }
        list.getChildAt(1).performClick();
        assertEquals(2, taps.size());
        assertEquals(1, taps.get(0));
        // assertSame shows the listener gets the list's own item object for the row.
        assertSame(items.get(1), taps.get(1));
    }
}
