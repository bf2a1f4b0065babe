/*
 * Concrete binding for activity_home_page. A static table gives each view id an index from 1 to
 * 58. The public constructor has mapBindings walk the root into a 59-slot array, with slot 0 for
 * the root. The private constructor then casts each slot to its field type and passes it to the
 * superclass. The layout has no variables and no observed fields, so setVariable and onFieldChange
 * do no work, and a binding pass only clears the dirty state. mDirtyFlags, guarded by
 * synchronizing on this, is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.britevan.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.britevan.homepage.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding  {

    /**
     * Null because the layout has no included bindings; mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot of the bindings array where mapBindings stores that view; the
     * indexes run from 1 to 58 with no gaps, which leaves slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.convenientBanner, 2);
        sViewsWithIds.put(R.id.layoutStar, 3);
        sViewsWithIds.put(R.id.ivStar0, 4);
        sViewsWithIds.put(R.id.ivStar1, 5);
        sViewsWithIds.put(R.id.ivStar2, 6);
        sViewsWithIds.put(R.id.ivStar3, 7);
        sViewsWithIds.put(R.id.ivStar4, 8);
        sViewsWithIds.put(R.id.layoutName, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.ivSex, 11);
        sViewsWithIds.put(R.id.tvAge, 12);
        sViewsWithIds.put(R.id.ivGrade, 13);
        sViewsWithIds.put(R.id.ivNobleGrade, 14);
        sViewsWithIds.put(R.id.voiceOrLiveIv, 15);
        sViewsWithIds.put(R.id.layoutTopFollow, 16);
        sViewsWithIds.put(R.id.ivTopFollow, 17);
        sViewsWithIds.put(R.id.tvTopFollowInfo, 18);
        sViewsWithIds.put(R.id.tvFollowTip, 19);
        sViewsWithIds.put(R.id.tvSign, 20);
        sViewsWithIds.put(R.id.layoutFamily, 21);
        sViewsWithIds.put(R.id.rvUserFamily, 22);
        sViewsWithIds.put(R.id.ivWealthGrade, 23);
        sViewsWithIds.put(R.id.tvConsumption, 24);
        sViewsWithIds.put(R.id.ivCharmGradeImg, 25);
        sViewsWithIds.put(R.id.tvCharmPoint, 26);
        sViewsWithIds.put(R.id.layoutOne2One, 27);
        sViewsWithIds.put(R.id.tvVoiceMoney, 28);
        sViewsWithIds.put(R.id.tvVideoMoney, 29);
        sViewsWithIds.put(R.id.layoutSillTitle, 30);
        sViewsWithIds.put(R.id.tvSkillEvaluate, 31);
        sViewsWithIds.put(R.id.rvUserSkillList, 32);
        sViewsWithIds.put(R.id.tvCity, 33);
        sViewsWithIds.put(R.id.rvIndicator, 34);
        sViewsWithIds.put(R.id.viewPager, 35);
        sViewsWithIds.put(R.id.viewPlaceholder, 36);
        sViewsWithIds.put(R.id.layoutTitle, 37);
        sViewsWithIds.put(R.id.viewStatusBar, 38);
        sViewsWithIds.put(R.id.ivBack, 39);
        sViewsWithIds.put(R.id.tvOther, 40);
        sViewsWithIds.put(R.id.ivRight, 41);
        sViewsWithIds.put(R.id.layoutAvatar, 42);
        // For example, R.id.ivAvatar maps to 43, so mapBindings places that view in bindings[43],
        // and the private constructor casts bindings[43] to RoundedImageView for the ivAvatar
        // argument; changing either number alone would hand ivAvatar a different view or break the
        // cast.
        sViewsWithIds.put(R.id.ivAvatar, 43);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 44);
        sViewsWithIds.put(R.id.layoutLiveState2, 45);
        sViewsWithIds.put(R.id.ivLiveState2, 46);
        sViewsWithIds.put(R.id.layoutLiveState, 47);
        sViewsWithIds.put(R.id.ivLiveState, 48);
        sViewsWithIds.put(R.id.tvLiveState, 49);
        sViewsWithIds.put(R.id.layoutBottom, 50);
        sViewsWithIds.put(R.id.ivBottomFollow, 51);
        sViewsWithIds.put(R.id.ivBottomLetter, 52);
        sViewsWithIds.put(R.id.ivBottomGuard, 53);
        sViewsWithIds.put(R.id.ivBottomGift, 54);
        sViewsWithIds.put(R.id.tvBottomVoiceVideo, 55);
        sViewsWithIds.put(R.id.ivBottomVoiceVideo, 56);
        sViewsWithIds.put(R.id.tvBottomLetterTa, 57);
        sViewsWithIds.put(R.id.tvAppoint, 58);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 59 must stay one above the largest index in sViewsWithIds; an id given
        // index 59 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not the index order, so each
     * cast has to use the index its id was given in the static table.
     */
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root, which has no entry in sViewsWithIds and so no public field; it is
        // kept privately as a RelativeLayout, and the cast fails if the layout's root is any other
        // type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so the view carries no leftover tag; setRootTag then records this
        // binding on root so the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to 0x1L and requests the
        // first binding pass, which here only resets the flags.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only bit this binding uses, under the lock so that it cannot interleave with
     * executeBindings clearing the flags; the rebind is requested after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, for example from construction until the first
     * executeBindings, and false once that pass has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId and any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed fields, so no change ever asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the layout binds no variables, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
