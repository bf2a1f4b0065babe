/*
 * Checks the module's data-binding mapper. Each listed layout must inflate through DataBindingUtil
 * to a binding named after it, kept on its root, with each public View field being the view under
 * the matching id. getDataBinder must refuse a root tagged for another layout or not tagged at
 * all, and return null for a layout it does not know. getLayoutId and convertBrIdToString are
 * checked for known and unknown keys.
 */
package com.britevan.voicelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VoiceLiveBindingMapperTest {

    /**
     * These are the layouts the mapper must handle. Each name must also be a field of R.layout, or
     * getField fails the test.
     */
    private static final String[] LAYOUTS = {"choicebg", "fragment_voice_link_apply",
            "fragment_voice_link_manage", "fragment_voice_link_online", "item_link_apply",
            "item_link_manage", "item_link_online", "item_voice_air", "item_voice_link_mic",
            "item_voice_live_more", "layout_voice_live_anchor", "layout_voice_live_close",
            "layout_voice_live_info", "layout_voice_live_mike", "layout_voice_live_operation",
            "layout_voice_live_pk_onebyone", "layout_voice_live_pk_room", "layout_voice_live_pk_team",
            "layout_voice_open", "voice_live_dialog", "voice_pk_mike", "voiceaudience"};

    private final VoiceLiveBindingMapper mapper = new VoiceLiveBindingMapper();

    private LayoutInflater inflater() {
        return LayoutInflater.from(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void eachLayoutInflatesToItsBindingWithEveryViewInItsField() throws Exception {
        LayoutInflater inflater = inflater();
        int views = 0;
        for (String name : LAYOUTS) {
            int layoutId = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            StringBuilder expected = new StringBuilder();
            // Splitting on "_" and capitalising each word turns item_link_apply into
            // ItemLinkApply, so the class must be ItemLinkApplyBindingImpl.
            for (String word : name.split("_")) {
                expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            // getBinding on the root returning this same instance shows the binding is stored on
            // its root view.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field field : binding.getClass().getFields()) {
                if (!View.class.isAssignableFrom(field.getType())) continue;
                View view = binding.getRoot().findViewById(R.id.class.getField(field.getName()).getInt(null));
                assertSame(name + "." + field.getName(), view, field.get(binding));
                views++;
            }
        }
        // The seven first-commit bindings hold 49 views, the six new ones 2 + 22 + 13 + 20 + 3 + 3.
        assertEquals(49 + 63, views);
    }

    @Test
    public void aListedLayoutWhoseRootIsWronglyTaggedIsRefused() {
        View view = inflater().inflate(R.layout.choicebg, null);
        // The tag names another listed layout, so the mapper throws, naming the layout expected
        // and the tag it got.
        view.setTag("layout/voiceaudience_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.choicebg));
        assertEquals("The tag for choicebg is invalid. Received: layout/voiceaudience_0", e.getMessage());
        view.setTag(null);
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.choicebg)).getMessage());
        // The tag is still null here, yet this layout gives null instead of the tag error. The
        // layout id is checked before the tag is read.
        assertNull(mapper.getDataBinder(null, view, R.layout.view_air_page));
    }

    @Test
    public void layoutIdsAndVariableNamesAnswerForKnownAndUnknownKeys() {
        // Keys have the form layout/<name>_0, so the suffix _1 is unknown and gives 0, as null
        // does.
        assertEquals(R.layout.layout_voice_live_pk_team, mapper.getLayoutId("layout/layout_voice_live_pk_team_0"));
        assertEquals(0, mapper.getLayoutId("layout/choicebg_1"));
        assertEquals(0, mapper.getLayoutId(null));
        // Binding variable ids map to their names: 1 and 5 are known, and 6 gives null.
        assertEquals("viewModel", mapper.convertBrIdToString(1));
        assertEquals("MessageCenterViewModel", mapper.convertBrIdToString(5));
        assertNull(mapper.convertBrIdToString(6));
    }
}
