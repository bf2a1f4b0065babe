/*
 * Builds data-binding objects for the voice-live module's 22 layouts and gives names for the
 * binding-variable ids it knows. A caller turns a root view's tag string into a layout resource id
 * with getLayoutId. It then passes that id and the inflated view to getDataBinder, which maps the
 * resource id to a local index from 1 to 22 through layoutIds, checks the tag again and builds the
 * matching binding class. Three tables must agree: layoutIds, the switch cases in getDataBinder,
 * and LayoutIdLookup. convertBrIdToString reads BrIdLookup, and collectDependencies returns eight
 * further mappers so that their layouts and ids can be resolved too.
 */
package com.britevan.voicelive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.databinding.ChoicebgBindingImpl;
import com.britevan.voicelive.databinding.FragmentVoiceLinkApplyBindingImpl;
import com.britevan.voicelive.databinding.FragmentVoiceLinkManageBindingImpl;
import com.britevan.voicelive.databinding.FragmentVoiceLinkOnlineBindingImpl;
import com.britevan.voicelive.databinding.ItemLinkApplyBindingImpl;
import com.britevan.voicelive.databinding.ItemLinkManageBindingImpl;
import com.britevan.voicelive.databinding.ItemLinkOnlineBindingImpl;
import com.britevan.voicelive.databinding.ItemVoiceAirBindingImpl;
import com.britevan.voicelive.databinding.ItemVoiceLinkMicBindingImpl;
import com.britevan.voicelive.databinding.ItemVoiceLiveMoreBindingImpl;
import com.britevan.voicelive.databinding.LayoutVoiceLiveAnchorBindingImpl;
import com.britevan.voicelive.databinding.LayoutVoiceLiveCloseBindingImpl;
import com.britevan.voicelive.databinding.LayoutVoiceLiveInfoBindingImpl;
import com.britevan.voicelive.databinding.LayoutVoiceLiveMikeBindingImpl;
import com.britevan.voicelive.databinding.LayoutVoiceLiveOperationBindingImpl;
import com.britevan.voicelive.databinding.LayoutVoiceLivePkOnebyoneBindingImpl;
import com.britevan.voicelive.databinding.LayoutVoiceLivePkRoomBindingImpl;
import com.britevan.voicelive.databinding.LayoutVoiceLivePkTeamBindingImpl;
import com.britevan.voicelive.databinding.LayoutVoiceOpenBindingImpl;
import com.britevan.voicelive.databinding.VoiceLiveDialogBindingImpl;
import com.britevan.voicelive.databinding.VoicePkMikeBindingImpl;
import com.britevan.voicelive.databinding.VoiceaudienceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables that are filled once, by this class's
 * static block or by a nested holder class when it is first used.
 */
public class VoiceLiveBindingMapper extends DataBinderMapper {

    // Maps layout resource ids to the local indices used by getDataBinder
    private static final SparseIntArray layoutIds = new SparseIntArray(22);

    static {
        // Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder reads 0 as "not a layout of this module". Each index must match a case
        // label below: item_voice_air is stored as 8, and case 8 builds ItemVoiceAirBindingImpl.
        layoutIds.put(R.layout.choicebg, 1);
        layoutIds.put(R.layout.fragment_voice_link_apply, 2);
        layoutIds.put(R.layout.fragment_voice_link_manage, 3);
        layoutIds.put(R.layout.fragment_voice_link_online, 4);
        layoutIds.put(R.layout.item_link_apply, 5);
        layoutIds.put(R.layout.item_link_manage, 6);
        layoutIds.put(R.layout.item_link_online, 7);
        layoutIds.put(R.layout.item_voice_air, 8);
        layoutIds.put(R.layout.item_voice_link_mic, 9);
        layoutIds.put(R.layout.item_voice_live_more, 10);
        layoutIds.put(R.layout.layout_voice_live_anchor, 11);
        layoutIds.put(R.layout.layout_voice_live_close, 12);
        layoutIds.put(R.layout.layout_voice_live_info, 13);
        layoutIds.put(R.layout.layout_voice_live_mike, 14);
        layoutIds.put(R.layout.layout_voice_live_operation, 15);
        layoutIds.put(R.layout.layout_voice_live_pk_onebyone, 16);
        layoutIds.put(R.layout.layout_voice_live_pk_room, 17);
        layoutIds.put(R.layout.layout_voice_live_pk_team, 18);
        layoutIds.put(R.layout.layout_voice_open, 19);
        layoutIds.put(R.layout.voice_live_dialog, 20);
        layoutIds.put(R.layout.voice_pk_mike, 21);
        layoutIds.put(R.layout.voiceaudience, 22);
    }

    /**
     * Returns a new list on each call. It holds the base-adapters library mapper and seven module
     * mappers, which the framework consults so that layouts and binding ids owned by those modules
     * can also be resolved.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 8 equals the number of mappers added below, so the list is never
        // resized.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.example.base.BaseBindingMapper());
        result.add(new com.britevan.commonview.CommonViewBindingMapper());
        result.add(new com.britevan.imjmessage.ImjMessageBindingMapper());
        result.add(new com.britevan.livecommon.LiveCommonBindingMapper());
        result.add(new com.britevan.money.MoneyBindingMapper());
        result.add(new com.britevan.util.UtilBindingMapper());
        result.add(new com.britevan.videocommon.VideoCommonBindingMapper());
        return result;
    }

    /**
     * Returns a new binding for a single-root layout of this module. It returns null when layoutId
     * is not one of the resource ids in layoutIds. It throws when the view has no tag, or when the
     * tag does not exactly match the one expected for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that is not in the table yields 0 here, which skips the whole block and
        // falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is recognized, so views of layouts that this
            // mapper does not know are never required to carry a tag.
            final Object tag = view.getTag();
            // A recognized layout whose view has no tag fails with RuntimeException instead of
            // getting the null return used for unknown layouts.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.layout_voice_live_pk_team maps to 18. With the tag
            // "layout/layout_voice_live_pk_team_0", case 18 returns a
            // LayoutVoiceLivePkTeamBindingImpl. Any other tag, even the tag of another layout in
            // this module, throws IllegalArgumentException naming layout_voice_live_pk_team.
            switch(localizedLayoutId) {
                case 1: {
                    // The constant is on the left of equals, so a tag that is not a String simply
                    // fails the match and reaches the throw below.
                    if ("layout/choicebg_0".equals(tag)) {
                        return new ChoicebgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for choicebg is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_voice_link_apply_0".equals(tag)) {
                        return new FragmentVoiceLinkApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_voice_link_apply is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_voice_link_manage_0".equals(tag)) {
                        return new FragmentVoiceLinkManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_voice_link_manage is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_voice_link_online_0".equals(tag)) {
                        return new FragmentVoiceLinkOnlineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_voice_link_online is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/item_link_apply_0".equals(tag)) {
                        return new ItemLinkApplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_link_apply is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/item_link_manage_0".equals(tag)) {
                        return new ItemLinkManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_link_manage is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/item_link_online_0".equals(tag)) {
                        return new ItemLinkOnlineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_link_online is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/item_voice_air_0".equals(tag)) {
                        return new ItemVoiceAirBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_voice_air is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_voice_link_mic_0".equals(tag)) {
                        return new ItemVoiceLinkMicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_voice_link_mic is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/item_voice_live_more_0".equals(tag)) {
                        return new ItemVoiceLiveMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_voice_live_more is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/layout_voice_live_anchor_0".equals(tag)) {
                        return new LayoutVoiceLiveAnchorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_live_anchor is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/layout_voice_live_close_0".equals(tag)) {
                        return new LayoutVoiceLiveCloseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_live_close is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/layout_voice_live_info_0".equals(tag)) {
                        return new LayoutVoiceLiveInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_live_info is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/layout_voice_live_mike_0".equals(tag)) {
                        return new LayoutVoiceLiveMikeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_live_mike is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/layout_voice_live_operation_0".equals(tag)) {
                        return new LayoutVoiceLiveOperationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_live_operation is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/layout_voice_live_pk_onebyone_0".equals(tag)) {
                        return new LayoutVoiceLivePkOnebyoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_live_pk_onebyone is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/layout_voice_live_pk_room_0".equals(tag)) {
                        return new LayoutVoiceLivePkRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_live_pk_room is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/layout_voice_live_pk_team_0".equals(tag)) {
                        return new LayoutVoiceLivePkTeamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_live_pk_team is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/layout_voice_open_0".equals(tag)) {
                        return new LayoutVoiceOpenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_voice_open is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/voice_live_dialog_0".equals(tag)) {
                        return new VoiceLiveDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voice_live_dialog is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/voice_pk_mike_0".equals(tag)) {
                        return new VoicePkMikeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voice_pk_mike is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/voiceaudience_0".equals(tag)) {
                        return new VoiceaudienceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voiceaudience is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, because every index from 1 to 22
        // has a case that either returns or throws.
        return null;
    }

    /**
     * Converts a root-view tag such as "layout/voiceaudience_0" into its resource id, here
     * R.layout.voiceaudience, which getDataBinder then maps to index 22. It returns 0 for a null
     * tag or for any tag not listed in LayoutIdLookup. A 0 passed on to getDataBinder finds no
     * entry in layoutIds and yields null.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutIdLookup runs its static initializer, so the map of tags is
        // built on the first tag lookup rather than when this mapper class loads.
        Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a missing entry is turned
        // into 0 explicitly.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a binding id: for example, 1 gives "viewModel" and 3 gives
     * "bean". Ids not in BrIdLookup yield null, because SparseArray.get returns null for absent
     * keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdLookup.brIdNames.get(localId);
        return tmpVal;
    }

    /**
     * Overload for bindings that span several root views, and it returns null for every input.
     * Null or empty arrays return at once. For a layout known to this module, it only checks that
     * the first view carries a tag, and it throws RuntimeException when that view has none.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same layoutIds table as the single-view overload, so an index of 0 again means
        // the layout does not belong to this module.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the tags of the other views are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both recognized and unrecognized layouts end here once the tag check passes.
        return null;
    }

    /**
     * Holder for the table of binding-id names, kept in its own class so that the table is built
     * only when convertBrIdToString first runs.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<String>(7);
        static {
            // Keys 0 through 5 are the only ids with names, so convertBrIdToString returns null
            // for any id outside that range.
            brIdNames.put(0, "_all");
            brIdNames.put(1, "viewModel");
            brIdNames.put(2, "callback");
            brIdNames.put(3, "bean");
            brIdNames.put(4, "markSrc");
            brIdNames.put(5, "MessageCenterViewModel");
        }
    }

    /**
     * Holder for the map from tags to resource ids used by getLayoutId; like BrIdLookup, it is
     * initialized on first use.
     */
    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(22);
        static {
            // Each key is "layout/", then the layout name, then "_0", which is the same string
            // getDataBinder compares against for that layout. Keep the two in step. Otherwise
            // getLayoutId may resolve a tag that getDataBinder then rejects, or getLayoutId may
            // return 0 for a tag that getDataBinder would accept.
            layoutIdByName.put("layout/choicebg_0", com.britevan.voicelive.R.layout.choicebg);
            layoutIdByName.put("layout/fragment_voice_link_apply_0", com.britevan.voicelive.R.layout.fragment_voice_link_apply);
            layoutIdByName.put("layout/fragment_voice_link_manage_0", com.britevan.voicelive.R.layout.fragment_voice_link_manage);
            layoutIdByName.put("layout/fragment_voice_link_online_0", com.britevan.voicelive.R.layout.fragment_voice_link_online);
            layoutIdByName.put("layout/item_link_apply_0", com.britevan.voicelive.R.layout.item_link_apply);
            layoutIdByName.put("layout/item_link_manage_0", com.britevan.voicelive.R.layout.item_link_manage);
            layoutIdByName.put("layout/item_link_online_0", com.britevan.voicelive.R.layout.item_link_online);
            layoutIdByName.put("layout/item_voice_air_0", com.britevan.voicelive.R.layout.item_voice_air);
            layoutIdByName.put("layout/item_voice_link_mic_0", com.britevan.voicelive.R.layout.item_voice_link_mic);
            layoutIdByName.put("layout/item_voice_live_more_0", com.britevan.voicelive.R.layout.item_voice_live_more);
            layoutIdByName.put("layout/layout_voice_live_anchor_0", com.britevan.voicelive.R.layout.layout_voice_live_anchor);
            layoutIdByName.put("layout/layout_voice_live_close_0", com.britevan.voicelive.R.layout.layout_voice_live_close);
            layoutIdByName.put("layout/layout_voice_live_info_0", com.britevan.voicelive.R.layout.layout_voice_live_info);
            layoutIdByName.put("layout/layout_voice_live_mike_0", com.britevan.voicelive.R.layout.layout_voice_live_mike);
            layoutIdByName.put("layout/layout_voice_live_operation_0", com.britevan.voicelive.R.layout.layout_voice_live_operation);
            layoutIdByName.put("layout/layout_voice_live_pk_onebyone_0", com.britevan.voicelive.R.layout.layout_voice_live_pk_onebyone);
            layoutIdByName.put("layout/layout_voice_live_pk_room_0", com.britevan.voicelive.R.layout.layout_voice_live_pk_room);
            layoutIdByName.put("layout/layout_voice_live_pk_team_0", com.britevan.voicelive.R.layout.layout_voice_live_pk_team);
            layoutIdByName.put("layout/layout_voice_open_0", com.britevan.voicelive.R.layout.layout_voice_open);
            layoutIdByName.put("layout/voice_live_dialog_0", com.britevan.voicelive.R.layout.voice_live_dialog);
            layoutIdByName.put("layout/voice_pk_mike_0", com.britevan.voicelive.R.layout.voice_pk_mike);
            layoutIdByName.put("layout/voiceaudience_0", com.britevan.voicelive.R.layout.voiceaudience);
        }
    }
}
