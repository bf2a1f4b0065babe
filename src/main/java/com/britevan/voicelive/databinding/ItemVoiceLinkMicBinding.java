/*
 * Declares the typed view fields of the item_voice_link_mic layout and the static ways to obtain
 * them. The root RelativeLayout has no field here; only the eight inner views are exposed. Each
 * overload funnels into inflateInternal or the library bind with R.layout.item_voice_link_mic,
 * which makes the library choose the binding class for that layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, and the fields never change after that.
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

public abstract class ItemVoiceLinkMicBinding extends ViewDataBinding {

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
    public final android.widget.LinearLayout layoutSex;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNumber;

    /**
     * The views must be passed in this order. _localFieldCount is 0 in ItemVoiceLinkMicBindingImpl
     * because no observable fields are tracked.
     */
    protected ItemVoiceLinkMicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , android.widget.ImageView ivNobleAvatarFrame
        , android.widget.ImageView ivNobleGrade
        , android.widget.ImageView ivWealthGradeImg
        , android.widget.FrameLayout layoutAvatar
        , android.widget.LinearLayout layoutSex
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
    ) {
        // The base constructor must run before the fields are assigned, and each field is set
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivNobleGrade = ivNobleGrade;
        this.ivWealthGradeImg = ivWealthGradeImg;
        this.layoutAvatar = layoutAvatar;
        this.layoutSex = layoutSex;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }
    //common Functions
    @NonNull
    public static ItemVoiceLinkMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the inflated root stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ItemVoiceLinkMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from item_voice_link_mic. It binds to that existing view rather than
     * inflating a new one.
     */
    @NonNull
    public static ItemVoiceLinkMicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //databinding Functions
    @NonNull
    @Deprecated
    public static ItemVoiceLinkMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_voice_link_mic under root. The view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemVoiceLinkMicBinding>inflateInternal(inflater, R.layout.item_voice_link_mic, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemVoiceLinkMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ItemVoiceLinkMicBinding>inflateInternal(inflater, R.layout.item_voice_link_mic, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemVoiceLinkMicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library mapping item_voice_link_mic to this binding type.
        return (ItemVoiceLinkMicBinding)bind(component, view, R.layout.item_voice_link_mic);
    }
}
