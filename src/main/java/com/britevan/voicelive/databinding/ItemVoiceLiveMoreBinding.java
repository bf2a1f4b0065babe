/*
 * Holds the three views of the item_voice_live_more layout, the root LinearLayout, an icon and a
 * name, so that an adapter can fill them directly. Every static inflate and bind overload ends in
 * the data binding library with that layout id, and the library builds the concrete binding that
 * sets these fields. Overloads without a component use DataBindingUtil's default component.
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
 * View holder for one option of item_voice_live_more: its icon and name.
 */
public abstract class ItemVoiceLiveMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVoiceLiveMoreImage;

  /**
   * The root of the option, the view that can take a click for the whole entry.
   */
  @NonNull
  public final LinearLayout layoutVoiceLiveMore;

  @NonNull
  public final TextView tvVoiceLiveMoreName;

  protected ItemVoiceLiveMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVoiceLiveMoreImage, LinearLayout layoutVoiceLiveMore,
      TextView tvVoiceLiveMoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoiceLiveMoreImage = ivVoiceLiveMoreImage;
    this.layoutVoiceLiveMore = layoutVoiceLiveMore;
    this.tvVoiceLiveMoreName = tvVoiceLiveMoreName;
  }

  /**
   * With no parent, the root's layout_ attributes have no LayoutParams to go into and are lost.
   */
  @NonNull
  public static ItemVoiceLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceLiveMoreBinding>inflateInternal(inflater, R.layout.item_voice_live_more, null, false, component);
  }

  /**
   * Pass the list as root with attachToRoot false to keep the root's layout_ attributes without
   * adding the view yet.
   */
  @NonNull
  public static ItemVoiceLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceLiveMoreBinding>inflateInternal(inflater, R.layout.item_voice_live_more, root, attachToRoot, component);
  }

  /**
   * The view has to be the root of an inflated item_voice_live_more.
   */
  @NonNull
  public static ItemVoiceLiveMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceLiveMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this layout's binding type.
    return (ItemVoiceLiveMoreBinding)bind(component, view, R.layout.item_voice_live_more);
  }
}
