/*
 * Holds typed references to the two id-bearing views of layout_voice_live_mike and offers static
 * factories that inflate that layout or bind a view already inflated from it. Every factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_voice_live_mike. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). LayoutVoiceLiveMikeBindingImpl is the subclass in this
 * package that supplies the views.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;

/**
 * View holder for layout_voice_live_mike: the seat grid and the box whose bottom edge the room
 * follows.
 */
public abstract class LayoutVoiceLiveMikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMikeChild;

  @NonNull
  public final RecyclerView rvMikeList;

  /**
   * _localFieldCount is how many observable fields a subclass watches;
   * LayoutVoiceLiveMikeBindingImpl passes 0 because this layout has no expressions.
   */
  protected LayoutVoiceLiveMikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMikeChild, RecyclerView rvMikeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMikeChild = layoutMikeChild;
    this.rvMikeList = rvMikeList;
  }

  @NonNull
  public static LayoutVoiceLiveMikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLiveMikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, and LayoutInflater then
    // ignores the layout parameters written on the layout's root element.
    return ViewDataBinding.<LayoutVoiceLiveMikeBinding>inflateInternal(inflater, R.layout.layout_voice_live_mike, null, false, component);
  }

  @NonNull
  public static LayoutVoiceLiveMikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLiveMikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoiceLiveMikeBinding>inflateInternal(inflater, R.layout.layout_voice_live_mike, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceLiveMikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLiveMikeBinding bind(@NonNull View view, @Nullable Object component) {
    // If view already carries a binding, that binding is returned instead of a new one; otherwise
    // view must be the root of this layout, and the result is cast to this type.
    return (LayoutVoiceLiveMikeBinding)bind(component, view, R.layout.layout_voice_live_mike);
  }
}
