/*
 * Connects the views of a link-management list item to typed fields. The static table gives each
 * view id a slot, the public constructor has the library walk the inflated tree into an 11-slot
 * array, and the private constructor casts each slot into the base class. There are no variables
 * or observed fields, so the dirty flag is the only state: the constructor raises it through
 * invalidateAll, and executeBindings only clears it, after which hasPendingBindings reports false.
 */
package com.britevan.voicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.britevan.voicelive.R;

public class ItemLinkManageBindingImpl extends ItemLinkManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from this table and slot 0 is the root, so the view with id tvHangUp
        // lands in bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.layoutAvatar, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.layoutSex, 6);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 7);
        sViewsWithIds.put(R.id.ivNobleGrade, 8);
        sViewsWithIds.put(R.id.ivSpeak, 9);
        sViewsWithIds.put(R.id.tvHangUp, 10);
    }

    public ItemLinkManageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is one more than the highest slot in the table, which leaves a place for
        // each id plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLinkManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag now that mapping has read it, before setRootTag registers this
        // binding on the root view.
        this.layoutLinkApply.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value counts as pending.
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
        // No variable is stored, and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is pushed into the views here, so a rebind only resets the flag under the same
        // lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
