/*
 * Builds the room PK binding from an inflated view tree. mapBindings walks the tree once, placing
 * the root in slot 0 and each id listed in sViewsWithIds in its slot, 1 through 13. The private
 * constructor casts those slots into the parent's fields in parameter order, records itself on the
 * root, and marks itself dirty. The layout binds nothing, so mDirtyFlags, guarded by the object's
 * lock, is the only state.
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
 * Binds layout_voice_live_pk_room. The layout declares no variables or expressions, so
 * this class only finds views and tracks one dirty flag.
 */
public class LayoutVoiceLivePkRoomBindingImpl extends LayoutVoiceLivePkRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Thirteen ids take slots 1 to 13, so the count given to mapBindings is 14.
        sViewsWithIds.put(R.id.layoutRoomPkChild, 1);
        sViewsWithIds.put(R.id.tvVoicePkRoomExit, 2);
        sViewsWithIds.put(R.id.ivVoicePkRoomIcon, 3);
        sViewsWithIds.put(R.id.tvVoicePkRoomTime, 4);
        sViewsWithIds.put(R.id.rvVoicePkRoomMemberSelf, 5);
        sViewsWithIds.put(R.id.ivVoicePkRoomWinSelf, 6);
        sViewsWithIds.put(R.id.rvVoicePkRoomMemberOther, 7);
        sViewsWithIds.put(R.id.ivVoicePkRoomWinOther, 8);
        sViewsWithIds.put(R.id.pbVoicePkRoomProgress, 9);
        sViewsWithIds.put(R.id.tvVoicePkRoomVotesSelf, 10);
        sViewsWithIds.put(R.id.tvVoicePkRoomVotesOther, 11);
        sViewsWithIds.put(R.id.rvVoicePkRoomAudienceSelf, 12);
        sViewsWithIds.put(R.id.rvVoicePkRoomAudienceOther, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutVoiceLivePkRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceLivePkRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is bindings[k] for the slot its id maps to. For example, ivVoicePkRoomIcon
        // is bindings[3], and the next two, win Other and Self, are bindings[8] and bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag, which holds from construction until executeBindings runs, reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists, and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed up, nothing is observed, so no change can request a rebind.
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
