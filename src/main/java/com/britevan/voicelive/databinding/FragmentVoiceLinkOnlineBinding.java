/*
 * Gives typed access to the two views of the fragment_voice_link_online layout: a
 * SmartRefreshLayout named refreshLayout and a RecyclerView named rvOnline. Instances come from
 * the static inflate and bind methods. The overloads without a component fetch the default one
 * from DataBindingUtil and forward to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The subclass sets
 * the fields through the protected constructor.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentVoiceLinkOnlineBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOnline;

  protected FragmentVoiceLinkOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvOnline) {
    // Base setup runs first. The two views are then fixed for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvOnline = rvOnline;
  }

  @NonNull
  public static FragmentVoiceLinkOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceLinkOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentVoiceLinkOnlineBinding>inflateInternal(inflater, R.layout.fragment_voice_link_online, null, false, component);
  }

  @NonNull
  public static FragmentVoiceLinkOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceLinkOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceLinkOnlineBinding>inflateInternal(inflater, R.layout.fragment_voice_link_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceLinkOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceLinkOnlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only for a view inflated from fragment_voice_link_online.
    return (FragmentVoiceLinkOnlineBinding)bind(component, view, R.layout.fragment_voice_link_online);
  }
}
