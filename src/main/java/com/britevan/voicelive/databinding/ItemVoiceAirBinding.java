/*
 * Holds the three views of the item_voice_air layout, the root LinearLayout, an image and a name,
 * for code that fills them directly. Each static inflate and bind overload ends in the data
 * binding library with that layout id, and the library creates the concrete binding, which sets
 * these fields. The overloads without a component pass the default one.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.voicelive.R;

/**
 * View holder for one effect of item_voice_air: its picture and name.
 */
public abstract class ItemVoiceAirBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * The root of the item, which can take the click for the whole row.
   */
  @NonNull
  public final LinearLayout layoutAirItem;

  @NonNull
  public final TextView tvName;

  protected ItemVoiceAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout layoutAirItem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.layoutAirItem = layoutAirItem;
    this.tvName = tvName;
  }

  /**
   * Inflates without a parent, so no parent builds LayoutParams for the root and its layout_
   * attributes are dropped.
   */
  @NonNull
  public static ItemVoiceAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceAirBinding>inflateInternal(inflater, R.layout.item_voice_air, null, false, component);
  }

  /**
   * With a parent, the root gets that parent's LayoutParams, and attachToRoot true also adds the
   * root to it.
   */
  @NonNull
  public static ItemVoiceAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceAirBinding>inflateInternal(inflater, R.layout.item_voice_air, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated item_voice_air.
   */
  @NonNull
  public static ItemVoiceAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceAirBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this layout's type.
    return (ItemVoiceAirBinding)bind(component, view, R.layout.item_voice_air);
  }
}
