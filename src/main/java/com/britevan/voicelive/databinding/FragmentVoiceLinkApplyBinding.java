/*
 * Gives typed access to five views of the fragment_voice_link_apply layout and offers two ways to
 * get an instance: inflating that layout, or binding a view that already carries it. Every public
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. A concrete subclass finds the views and passes them in through the protected constructor,
 * after which the fields never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVoiceLinkApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLinkMicOpen;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLinkMic;

  @NonNull
  public final TextView tvLinkConfirm;

  protected FragmentVoiceLinkApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLinkMicOpen, LinearLayout layoutFirst, SmartRefreshLayout refreshLayout,
      RecyclerView rvLinkMic, TextView tvLinkConfirm) {
    // Runs the base setup first, then stores each view. The subclass must pass the views in
    // exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLinkMicOpen = ivLinkMicOpen;
    this.layoutFirst = layoutFirst;
    this.refreshLayout = refreshLayout;
    this.rvLinkMic = rvLinkMic;
    this.tvLinkConfirm = tvLinkConfirm;
  }

  @NonNull
  public static FragmentVoiceLinkApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the app-wide default component and inflates with no parent, so the returned root is
    // not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceLinkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentVoiceLinkApplyBinding>inflateInternal(inflater, R.layout.fragment_voice_link_apply, null, false, component);
  }

  @NonNull
  public static FragmentVoiceLinkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceLinkApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to the inflation, with the same layout id as
    // every other entry point.
    return ViewDataBinding.<FragmentVoiceLinkApplyBinding>inflateInternal(inflater, R.layout.fragment_voice_link_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceLinkApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceLinkApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_voice_link_apply, the id passed
    // here.
    return (FragmentVoiceLinkApplyBinding)bind(component, view, R.layout.fragment_voice_link_apply);
  }
}
