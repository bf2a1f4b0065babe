/*
 * Builds the one-by-one PK binding from an inflated view tree. mapBindings walks the tree once,
 * putting the root in slot 0 and each view named in sViewsWithIds in its listed slot, 1 through
 * 22. The private constructor casts those slots and passes them to the parent in its parameter
 * order, then clears the root's tag, stores itself on the root, and marks itself dirty. With no
 * variables or expressions, the rest of the class only sets and clears mDirtyFlags under the
 * object's lock.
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
 * Binds layout_voice_live_pk_onebyone. The layout declares no variables or expressions, so
 * this class only finds views and tracks one dirty flag.
 */
public class LayoutVoiceLivePkOnebyoneBindingImpl extends LayoutVoiceLivePkOnebyoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 22 follow the order of these puts, and mapBindings is given 23 so that the
        // root fits at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRoomOneByOneChild, 1);
        sViewsWithIds.put(R.id.tvVoicePkOneByOneTitle, 2);
        sViewsWithIds.put(R.id.tvVoicePkOneByOneExit, 3);
        sViewsWithIds.put(R.id.ivVoicePkOneByOneIconPk, 4);
        sViewsWithIds.put(R.id.tvVoicePkOneByOneTime, 5);
        sViewsWithIds.put(R.id.viewVoicePkOneByOneVolumeSelf, 6);
        sViewsWithIds.put(R.id.ivVoicePkOneByOneAvatarSelf, 7);
        sViewsWithIds.put(R.id.ivNobleAvatarFrameSelf, 8);
        sViewsWithIds.put(R.id.ivVoicePkOneByOneExpressionSelf, 9);
        sViewsWithIds.put(R.id.ivVoicePkOneByOneWinSelf, 10);
        sViewsWithIds.put(R.id.ivVoicePkOneByOneMuteSelf, 11);
        sViewsWithIds.put(R.id.viewVoicePkOneByOneVolumeOther, 12);
        sViewsWithIds.put(R.id.ivVoicePkOneByOneAvatarOther, 13);
        sViewsWithIds.put(R.id.ivNobleAvatarFrameOther, 14);
        sViewsWithIds.put(R.id.ivVoicePkOneByOneExpressionOther, 15);
        sViewsWithIds.put(R.id.ivVoicePkOneByOneWinOther, 16);
        sViewsWithIds.put(R.id.ivVoicePkOneByOneMuteOther, 17);
        sViewsWithIds.put(R.id.pbVoicePkOneByOneProgress, 18);
        sViewsWithIds.put(R.id.tvVoicePkOneByOneVotesSelf, 19);
        sViewsWithIds.put(R.id.tvVoicePkOneByOneVotesOther, 20);
        sViewsWithIds.put(R.id.rvVoicePkOneByOneAudienceSelf, 21);
        sViewsWithIds.put(R.id.rvVoicePkOneByOneAudienceOther, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutVoiceLivePkOnebyoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceLivePkOnebyoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is bindings[k], where k is the slot sViewsWithIds gives its id. For
        // example, the first parameter, ivNobleAvatarFrameOther, is bindings[14] because
        // R.id.ivNobleAvatarFrameOther maps to 14. If the layout changes a view's type for an id,
        // the cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.britevan.commonview.view.GifStickerView) bindings[15]
            , (com.britevan.commonview.view.GifStickerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.britevan.commonview.view.SpeakSpreadView) bindings[12]
            , (com.britevan.commonview.view.SpeakSpreadView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true right
        // after construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists to store, and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can change here; false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
