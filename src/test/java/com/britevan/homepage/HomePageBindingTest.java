/*
 * Checks through Robolectric that the generated view binding for the home page layout has each
 * public View field pointing at the very view found under the R.id of the same name, with the
 * field's exact class. It also checks that bind on a tree inflated apart reaches the same views.
 */
package com.britevan.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.homepage.databinding.ActivityHomePageBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomePageBindingTest {

    @Test
    public void inflateAndBindGiveEveryViewOfTheLayout() throws Exception {
        // The inflater comes from a fully set-up Robolectric Activity, so the layout inflates
        // against an Activity context.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());
        ActivityHomePageBinding binding = ActivityHomePageBinding.inflate(inflater);
        View root = binding.getRoot();
        int views = 0;
        // getFields reflects only public fields, and non-View ones are skipped. Every counted
        // field name must also be a constant in R.id, or getField throws NoSuchFieldException and
        // the test fails.
        for (Field field : ActivityHomePageBinding.class.getFields()) {
            if (!View.class.isAssignableFrom(field.getType())) continue;
            int id = R.id.class.getField(field.getName()).getInt(null);
            Object view = field.get(binding);
            assertSame(field.getName(), root.findViewById(id), view);
            // This is exact class equality, not assignability, so a field typed as a superclass of
            // the inflated view fails here.
            assertEquals(field.getName(), field.getType(), view.getClass());
            views++;
        }
        // This pins the number of public View fields, so adding or removing an id'd view in the
        // layout changes it.
        assertEquals(58, views);
        assertEquals(AppBarLayout.class, binding.appBarLayout.getClass());
        assertEquals(ConvenientBanner.class, binding.convenientBanner.getClass());
        assertEquals(RoundedImageView.class, binding.ivAvatar.getClass());
        assertEquals(RecyclerView.class, binding.rvUserFamily.getClass());
        // The tree is inflated with a null parent and then bound, so bind is checked on its own,
        // without inflate.
        View inflated = inflater.inflate(R.layout.activity_home_page, null);
        assertSame(inflated.findViewById(R.id.tvAppoint), ActivityHomePageBinding.bind(inflated).tvAppoint);
    }
}
