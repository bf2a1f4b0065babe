/*
 * Concrete binding for the item_link_apply layout. mapBindings fills an eleven-slot array from the
 * root's view tree. The private constructor then hands each slot to the matching parent field,
 * with the root RelativeLayout going to layoutLinkApply. A dirty-flag word drives the rebind
 * cycle: it is set at creation and by invalidateAll, and cleared by executeBindings. No variables
 * or observed fields are handled, so a rebind leaves every view as inflated.
 */
package com.britevan.voicelive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;

public class ItemLinkApplyBindingImpl extends ItemLinkApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ten ids to slots 1 to 10. Slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvNumber, 1);
        sViewsWithIds.put(R.id.layoutAvatar, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.layoutSex, 6);
        sViewsWithIds.put(R.id.ivWealthGradeImg, 7);
        sViewsWithIds.put(R.id.ivNobleGrade, 8);
        sViewsWithIds.put(R.id.tvOpen, 9);
        sViewsWithIds.put(R.id.tvClose, 10);
    }

    public ItemLinkApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids. R.id.tvClose maps to 10, so bindings[10] becomes
        // the tvClose argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLinkApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The root sits in slot 0 and is exposed as layoutLinkApply, so no separate private root
        // field is needed. Its tag is cleared before setRootTag links this binding to root.
        this.layoutLinkApply.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping the value.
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
