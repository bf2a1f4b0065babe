/*
 * Holds typed references to the thirteen id-bearing views of layout_voice_live_pk_room, plus
 * static factories that inflate that layout or bind an existing view. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and all bind overloads reach ViewDataBinding.bind, with
 * R.layout.layout_voice_live_pk_room. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). LayoutVoiceLivePkRoomBindingImpl is the subclass in this
 * package that supplies the views.
 */
package com.britevan.voicelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;

/**
 * View holder for layout_voice_live_pk_room, the room PK panel: both teams' seats, the vote bar,
 * the countdown, win heads and senders.
 */
public abstract class LayoutVoiceLivePkRoomBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 3.
   */
  @NonNull
  public final ImageView ivVoicePkRoomIcon;

  /**
   * Win pair: the Impl fills Other from slot 8 and Self from slot 6.
   */
  @NonNull
  public final ImageView ivVoicePkRoomWinOther;

  @NonNull
  public final ImageView ivVoicePkRoomWinSelf;

  /**
   * The RelativeLayout child comes from slot 1, the first slot after the root.
   */
  @NonNull
  public final RelativeLayout layoutRoomPkChild;

  /**
   * One ProgressBar, slot 9, with no Self/Other twin.
   */
  @NonNull
  public final ProgressBar pbVoicePkRoomProgress;

  /**
   * There are four RecyclerViews: audience Other is slot 13 and Self is slot 12; member Other is
   * slot 7 and Self is slot 5.
   */
  @NonNull
  public final RecyclerView rvVoicePkRoomAudienceOther;

  @NonNull
  public final RecyclerView rvVoicePkRoomAudienceSelf;

  @NonNull
  public final RecyclerView rvVoicePkRoomMemberOther;

  @NonNull
  public final RecyclerView rvVoicePkRoomMemberSelf;

  /**
   * The exit text is slot 2 and the time text is slot 4.
   */
  @NonNull
  public final TextView tvVoicePkRoomExit;

  @NonNull
  public final TextView tvVoicePkRoomTime;

  /**
   * Votes pair: Other is slot 11 and Self is slot 10.
   */
  @NonNull
  public final TextView tvVoicePkRoomVotesOther;

  @NonNull
  public final TextView tvVoicePkRoomVotesSelf;

  /**
   * Parameters run in name order, not slot order. Three ImageViews, four RecyclerViews and four
   * TextViews share their types, so a swap among them compiles but binds the wrong view.
   */
  protected LayoutVoiceLivePkRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVoicePkRoomIcon, ImageView ivVoicePkRoomWinOther, ImageView ivVoicePkRoomWinSelf,
      RelativeLayout layoutRoomPkChild, ProgressBar pbVoicePkRoomProgress,
      RecyclerView rvVoicePkRoomAudienceOther, RecyclerView rvVoicePkRoomAudienceSelf,
      RecyclerView rvVoicePkRoomMemberOther, RecyclerView rvVoicePkRoomMemberSelf,
      TextView tvVoicePkRoomExit, TextView tvVoicePkRoomTime, TextView tvVoicePkRoomVotesOther,
      TextView tvVoicePkRoomVotesSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVoicePkRoomIcon = ivVoicePkRoomIcon;
    this.ivVoicePkRoomWinOther = ivVoicePkRoomWinOther;
    this.ivVoicePkRoomWinSelf = ivVoicePkRoomWinSelf;
    this.layoutRoomPkChild = layoutRoomPkChild;
    this.pbVoicePkRoomProgress = pbVoicePkRoomProgress;
    this.rvVoicePkRoomAudienceOther = rvVoicePkRoomAudienceOther;
    this.rvVoicePkRoomAudienceSelf = rvVoicePkRoomAudienceSelf;
    this.rvVoicePkRoomMemberOther = rvVoicePkRoomMemberOther;
    this.rvVoicePkRoomMemberSelf = rvVoicePkRoomMemberSelf;
    this.tvVoicePkRoomExit = tvVoicePkRoomExit;
    this.tvVoicePkRoomTime = tvVoicePkRoomTime;
    this.tvVoicePkRoomVotesOther = tvVoicePkRoomVotesOther;
    this.tvVoicePkRoomVotesSelf = tvVoicePkRoomVotesSelf;
  }

  @NonNull
  public static LayoutVoiceLivePkRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLivePkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, and the layout parameters on
    // its root element are ignored.
    return ViewDataBinding.<LayoutVoiceLivePkRoomBinding>inflateInternal(inflater, R.layout.layout_voice_live_pk_room, null, false, component);
  }

  @NonNull
  public static LayoutVoiceLivePkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLivePkRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot true also adds the new view to
    // it.
    return ViewDataBinding.<LayoutVoiceLivePkRoomBinding>inflateInternal(inflater, R.layout.layout_voice_live_pk_room, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceLivePkRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLivePkRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the view already carries if there is one; otherwise view must be this
    // layout's root, and the result is cast to this type.
    return (LayoutVoiceLivePkRoomBinding)bind(component, view, R.layout.layout_voice_live_pk_room);
  }
}
