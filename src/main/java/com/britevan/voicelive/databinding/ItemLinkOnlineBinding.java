/*
 * Declares the typed view fields of the item_link_online layout and the static ways to obtain
 * them. Every inflate and bind overload ends in one of the three library calls at the bottom. Each
 * of those calls passes R.layout.item_link_online, so the library builds the binding class
 * registered for that layout. The shorter overloads only add DataBindingUtil.getDefaultComponent()
 * as the component. The fields are final and are set once in the protected constructor, which a
 * concrete subclass calls with views it has already found in the inflated tree.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.britevan.voicelive.R;

public abstract class ItemLinkOnlineBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivNobleAvatarFrame;

    @NonNull
    public final android.widget.ImageView ivNobleGrade;

    @NonNull
    public final android.widget.ImageView ivWealthGradeImg;

    @NonNull
    public final android.widget.FrameLayout layoutAvatar;

    @NonNull
    public final android.widget.RelativeLayout layoutLinkApply;

    @NonNull
    public final android.widget.LinearLayout layoutSex;

    @NonNull
    public final android.widget.TextView tvInvite;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNumber;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * ItemLinkOnlineBindingImpl passes 0. The remaining parameters must arrive in exactly this
     * order.
     */
    protected ItemLinkOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , android.widget.ImageView ivNobleAvatarFrame
        , android.widget.ImageView ivNobleGrade
        , android.widget.ImageView ivWealthGradeImg
        , android.widget.FrameLayout layoutAvatar
        , android.widget.RelativeLayout layoutLinkApply
        , android.widget.LinearLayout layoutSex
        , android.widget.TextView tvInvite
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
    ) {
        // The base constructor runs first, and only then are the view fields assigned, each
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivNobleGrade = ivNobleGrade;
        this.ivWealthGradeImg = ivWealthGradeImg;
        this.layoutAvatar = layoutAvatar;
        this.layoutLinkApply = layoutLinkApply;
        this.layoutSex = layoutSex;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }
    //common Functions
    @NonNull
    public static ItemLinkOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the new root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemLinkOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from item_link_online, such as a recycled list row. A
     * view from any other layout will not yield this type.
     */
    @NonNull
    public static ItemLinkOnlineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //databinding Functions
    @NonNull
    @Deprecated
    public static ItemLinkOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding the library builds for it. If attachToRoot
        // is true and root is given, the new view is added to root.
        return ViewDataBinding.<ItemLinkOnlineBinding>inflateInternal(inflater, R.layout.item_link_online, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemLinkOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ItemLinkOnlineBinding>inflateInternal(inflater, R.layout.item_link_online, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemLinkOnlineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the library returns the binding registered for
        // item_link_online.
        return (ItemLinkOnlineBinding)bind(component, view, R.layout.item_link_online);
    }
}
