/*
 * Maps the inflated team PK panel into a 21-slot array and hands 20 of its views to the
 * superclass's fields, but never writes a value to any view. The constructor runs mapBindings with
 * sViewsWithIds, which turns each view id into a slot and keeps slot 0 for the RelativeLayout
 * root. It then tags the root and calls invalidateAll, which sets the single dirty bit and
 * schedules a rebind. That rebind's executeBindings only clears the bit, so hasPendingBindings is
 * true only between an invalidation and the next pass. mDirtyFlags is read and written under the
 * lock of this.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;

/**
 * Binds layout_voice_live_pk_team. The layout declares no variables or expressions, so
 * this class only finds views and tracks one dirty flag.
 */
public class LayoutVoiceLivePkTeamBindingImpl extends LayoutVoiceLivePkTeamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot must be unique and below 21, the size passed to mapBindings. A view given a
        // new id in the layout needs an entry here and a larger size, or it is left out of the
        // array.
        sViewsWithIds.put(R.id.layoutTeamPkChild, 1);
        sViewsWithIds.put(R.id.tvVoicePkTeamTitle, 2);
        sViewsWithIds.put(R.id.tvVoicePkTeamExit, 3);
        sViewsWithIds.put(R.id.ivVoicePkTeamIcon, 4);
        sViewsWithIds.put(R.id.tvVoicePkTeamTime, 5);
        sViewsWithIds.put(R.id.AnchorSpreadViewLeft, 6);
        sViewsWithIds.put(R.id.ivVoicePkTeamWinSelf, 7);
        sViewsWithIds.put(R.id.ivVoicePkTeamMuteSelf, 8);
        sViewsWithIds.put(R.id.tvVoicePkTeamVotesSelf, 9);
        sViewsWithIds.put(R.id.AnchorSpreadViewRight, 10);
        sViewsWithIds.put(R.id.ivVoicePkTeamWinOther, 11);
        sViewsWithIds.put(R.id.ivVoicePkTeamMuteOther, 12);
        sViewsWithIds.put(R.id.tvVoicePkTeamVotesOther, 13);
        sViewsWithIds.put(R.id.rvVoicePkTeamMemberSelf, 14);
        sViewsWithIds.put(R.id.rvVoicePkTeamMemberOther, 15);
        sViewsWithIds.put(R.id.pbVoicePkTeamProgress, 16);
        sViewsWithIds.put(R.id.tvVoicePkTeamMemberVotesSelf, 17);
        sViewsWithIds.put(R.id.tvVoicePkTeamMemberVotesOther, 18);
        sViewsWithIds.put(R.id.rvVoicePkTeamAudienceSelf, 19);
        sViewsWithIds.put(R.id.rvVoicePkTeamAudienceOther, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutVoiceLivePkTeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root's slot 0 plus the 20 slots, 1 to 20, listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceLivePkTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The views follow the superclass constructor's parameter
        // order, not slot order: the first is slot 6, AnchorSpreadViewLeft. Moving an argument
        // therefore swaps two views or fails the cast.
        super(bindingComponent, root, 0
            , (com.britevan.commonview.view.SpeakSpreadView) bindings[6]
            , (com.britevan.commonview.view.SpeakSpreadView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so hasPendingBindings is true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, which guards only the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though the layout has no variable and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
