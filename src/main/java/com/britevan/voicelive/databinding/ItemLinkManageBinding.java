/*
 * Gives typed access to eleven views of the item_link_manage layout: a RoundedImageView, four
 * ImageViews, three TextViews and three layouts. Instances come from the static inflate and bind
 * methods. Where no component is given, they add DataBindingUtil's default one. They then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_link_manage id. A subclass
 * finds the views and stores them once through the protected constructor.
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

public abstract class ItemLinkManageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ImageView ivWealthGradeImg;

  @NonNull
  public final FrameLayout layoutAvatar;

  /**
   * Has the same name as the field in the apply-row binding, but here it refers to a view of the
   * item_link_manage layout.
   */
  @NonNull
  public final RelativeLayout layoutLinkApply;

  @NonNull
  public final LinearLayout layoutSex;

  @NonNull
  public final TextView tvHangUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The four ImageView parameters sit near each other, with ivSpeak between the noble and wealth
   * images. An order mismatch with the caller compiles but wires the wrong view.
   */
  protected ItemLinkManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivNobleAvatarFrame, ImageView ivNobleGrade,
      ImageView ivSpeak, ImageView ivWealthGradeImg, FrameLayout layoutAvatar,
      RelativeLayout layoutLinkApply, LinearLayout layoutSex, TextView tvHangUp, TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivSpeak = ivSpeak;
    this.ivWealthGradeImg = ivWealthGradeImg;
    this.layoutAvatar = layoutAvatar;
    this.layoutLinkApply = layoutLinkApply;
    this.layoutSex = layoutSex;
    this.tvHangUp = tvHangUp;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemLinkManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemLinkManageBinding>inflateInternal(inflater, R.layout.item_link_manage, null, false, component);
  }

  @NonNull
  public static ItemLinkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal, together with this layout id.
    return ViewDataBinding.<ItemLinkManageBinding>inflateInternal(inflater, R.layout.item_link_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_link_manage.
    return (ItemLinkManageBinding)bind(component, view, R.layout.item_link_manage);
  }
}
