/*
 * Gives typed access to the two views of the fragment_voice_link_manage layout, a
 * SmartRefreshLayout and a RecyclerView. An instance is obtained either by inflating that layout
 * or by binding a view already built from it. Each public inflate or bind call adds the default
 * component from DataBindingUtil. It then ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id. The subclass supplies the views through the
 * protected constructor.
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

public abstract class FragmentVoiceLinkManageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvManage;

  protected FragmentVoiceLinkManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvManage = rvManage;
  }

  @NonNull
  public static FragmentVoiceLinkManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceLinkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceLinkManageBinding>inflateInternal(inflater, R.layout.fragment_voice_link_manage, null, false, component);
  }

  @NonNull
  public static FragmentVoiceLinkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceLinkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceLinkManageBinding>inflateInternal(inflater, R.layout.fragment_voice_link_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceLinkManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceLinkManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_voice_link_manage.
    return (FragmentVoiceLinkManageBinding)bind(component, view, R.layout.fragment_voice_link_manage);
  }
}
