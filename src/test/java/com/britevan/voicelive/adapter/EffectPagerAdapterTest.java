/*
 * Tests the pager adapter that spreads live effects over grid pages of up to 8 items in 4 columns.
 * Each item shows its name and a picture Glide loads from a local VoiceServer. A tap downloads the
 * effect's file into the app's files folder and records its path with RtcEngine under the effect
 * id. RxJava's IO scheduler is swapped for trampoline during the test and reset in tearDown, along
 * with stopping the server.
 */
package com.britevan.voicelive.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buslivebas.model.AppLiveEffectVO;
import com.britevan.voicelive.databinding.ItemVoiceAirBinding;
import com.britevan.voiceserver.VoiceServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import rtcsdk.RtcEngine;

@RunWith(RobolectricTestRunner.class)
public class EffectPagerAdapterTest {

    /**
     * These PNG bytes are served as every effect's picture, so a non-null drawable shows a load
     * finished.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGMwaLgARAwQCgAnjgYBMADMOAAAAABJRU5ErkJggg==");

    private VoiceServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void seventeenEffectsFillThreePagesOfFourColumnsAndATapSetsTheDownloadedEffect() throws Exception {
        server = VoiceServer.start();
        server.serve("img.png", PNG);
        // Only effect 9's file is served, since only item 9 is tapped.
        server.serve("fx/e9.svga", new byte[] {9, 9});
        // With trampoline, work scheduled on Schedulers.io runs at once on the calling thread, so
        // the download is done within the click and the idle that follows.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        List<AppLiveEffectVO> effects = new ArrayList<>();
        for (int i = 0; i < 17; i++) {
            AppLiveEffectVO effect = new AppLiveEffectVO();
            // Effect i gets id 100 + i, so the tapped effect 9 is stored under 109.
            effect.id = 100 + i;
            effect.effectName = "effect" + i;
            effect.effectImg = server.url() + "img.png";
            effect.effectUrl = server.url() + "fx/e" + i + ".svga";
            effects.add(effect);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        EffectPagerAdapter adapter = new EffectPagerAdapter(activity, effects);

        // 17 effects at 8 per page need 3 pages: 8 + 8 + 1.
        assertEquals(3, adapter.getCount());
        int[] sizes = {8, 8, 1};
        List<ImageView> images = new ArrayList<>();
        List<View> items = new ArrayList<>();
        for (int page = 0; page < 3; page++) {
            // Each page is a RecyclerView grid. Measuring and laying it out at 800 by 1000 creates
            // its item views.
            RecyclerView grid = (RecyclerView) adapter.instantiateItem(container, page);
            grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 800, 1000);
            assertEquals(sizes[page], grid.getChildCount());
            for (int c = 0; c < grid.getChildCount(); c++) {
                View item = grid.getChildAt(c);
                ItemVoiceAirBinding binding = DataBindingUtil.getBinding(item);
                // Items run across pages in list order, so page 1, child 3 is effect 11.
                assertEquals("effect" + (page * 8 + c), binding.tvName.getText().toString());
                // 800 px over 4 columns gives 200 px each. Child 5 sits in column 1 (left 200) and
                // row 1 (top equal to one item height).
                assertEquals(c % 4 * 200, item.getLeft());
                assertEquals(c / 4 * item.getHeight(), item.getTop());
                images.add(binding.ivImg);
                items.add(item);
            }
            // Destroying each page after its checks leaves the collected views in the lists so
            // their pictures can still be awaited.
            adapter.destroyItem(container, page, grid);
        }
        // Glide fetches the picture from the server on its own threads.
        for (int i = 0; i < 1000 && images.stream().anyMatch(image -> image.getDrawable() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ImageView image : images) {
            assertNotNull(image.getDrawable());
        }

        // Item 9 is page 1, child 1, which is effect 9 with id 109.
        items.get(9).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String path = RtcEngine.get().effects.get(109);
        // The file is saved under filesDir/download with the file name taken from the effect URL.
        assertEquals(activity.getFilesDir() + "/download/e9.svga", path);
        assertArrayEquals(new byte[] {9, 9}, Files.readAllBytes(Paths.get(path)));
    }
}
