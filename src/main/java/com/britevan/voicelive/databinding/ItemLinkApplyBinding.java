/*
 * Gives typed access to eleven views of the item_link_apply layout: a RoundedImageView, four
 * ImageViews, three TextViews and three layouts. An instance is obtained by inflating that layout
 * or by binding a view built from it. Each public inflate or bind call ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass passes
 * the views to the protected constructor, which stores them in final fields.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLinkApplyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivWealthGradeImg;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutLinkApply;

  @NonNull
  public final LinearLayout layoutSex;

  /**
   * Declared as an ImageView despite its name, so it has no text setters.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOpen;

  /**
   * Four parameters share the type ImageView, so swapping two of them at the call site compiles
   * but binds the wrong view. Keep this order in step with the subclass.
   */
  protected ItemLinkApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade,
      ImageView ivWealthGradeImg, FrameLayout layoutAvatar, RelativeLayout layoutLinkApply,
      LinearLayout layoutSex, ImageView tvClose, TextView tvName, TextView tvNumber,
      TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivWealthGradeImg = ivWealthGradeImg;
    this.layoutAvatar = layoutAvatar;
    this.layoutLinkApply = layoutLinkApply;
    this.layoutSex = layoutSex;
    this.tvClose = tvClose;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static ItemLinkApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached to
    // any container.
    return ViewDataBinding.<ItemLinkApplyBinding>inflateInternal(inflater, R.layout.item_link_apply, null, false, component);
  }

  @NonNull
  public static ItemLinkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkApplyBinding>inflateInternal(inflater, R.layout.item_link_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_link_apply.
    return (ItemLinkApplyBinding)bind(component, view, R.layout.item_link_apply);
  }
}
