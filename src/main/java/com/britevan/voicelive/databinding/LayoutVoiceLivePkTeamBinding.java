/*
 * Holds typed references to the twenty id-bearing views of layout_voice_live_pk_team, plus static
 * factories that inflate that layout or bind an existing view. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and all bind overloads reach ViewDataBinding.bind, with
 * R.layout.layout_voice_live_pk_team. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Every field is final and non-null, assigned once by the
 * protected constructor.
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

import com.britevan.commonview.view.SpeakSpreadView;
import com.britevan.voicelive.R;

/**
 * View holder for layout_voice_live_pk_team, the team PK panel: both anchors' speaking rings with
 * mute and win heads and votes, both teams' seats, the vote bar, the countdown and senders.
 */
public abstract class LayoutVoiceLivePkTeamBinding extends ViewDataBinding {
  /**
   * SpeakSpreadView comes from com.britevan.commonview. This pair is named Left and Right and
   * starts with a capital letter, unlike the Self/Other pairs that follow.
   */
  @NonNull
  public final SpeakSpreadView AnchorSpreadViewLeft;

  @NonNull
  public final SpeakSpreadView AnchorSpreadViewRight;

  /**
   * A single ImageView with no Self/Other twin.
   */
  @NonNull
  public final ImageView ivVoicePkTeamIcon;

  /**
   * Mute pair of plain ImageViews; the win pair below has the same type and the same naming.
   */
  @NonNull
  public final ImageView ivVoicePkTeamMuteOther;

  @NonNull
  public final ImageView ivVoicePkTeamMuteSelf;

  @NonNull
  public final ImageView ivVoicePkTeamWinOther;

  @NonNull
  public final ImageView ivVoicePkTeamWinSelf;

  /**
   * The only RelativeLayout field.
   */
  @NonNull
  public final RelativeLayout layoutTeamPkChild;

  /**
   * A single ProgressBar shared by both sides.
   */
  @NonNull
  public final ProgressBar pbVoicePkTeamProgress;

  /**
   * There are four RecyclerViews: audience Other and Self, then member Other and Self.
   */
  @NonNull
  public final RecyclerView rvVoicePkTeamAudienceOther;

  @NonNull
  public final RecyclerView rvVoicePkTeamAudienceSelf;

  @NonNull
  public final RecyclerView rvVoicePkTeamMemberOther;

  @NonNull
  public final RecyclerView rvVoicePkTeamMemberSelf;

  /**
   * Exit, time and title are single TextViews; the rest of the TextViews come in Self/Other pairs.
   */
  @NonNull
  public final TextView tvVoicePkTeamExit;

  /**
   * Two separate pairs of vote TextViews exist: MemberVotes here and Votes below. Keep them apart
   * when wiring.
   */
  @NonNull
  public final TextView tvVoicePkTeamMemberVotesOther;

  @NonNull
  public final TextView tvVoicePkTeamMemberVotesSelf;

  @NonNull
  public final TextView tvVoicePkTeamTime;

  @NonNull
  public final TextView tvVoicePkTeamTitle;

  @NonNull
  public final TextView tvVoicePkTeamVotesOther;

  @NonNull
  public final TextView tvVoicePkTeamVotesSelf;

  /**
   * Parameters run in name order, and AnchorSpreadViewLeft comes first because capital letters
   * sort before lowercase ones. Five ImageViews, four RecyclerViews and seven TextViews share
   * their types, so a swap among them compiles but wires the wrong view.
   */
  protected LayoutVoiceLivePkTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeakSpreadView AnchorSpreadViewLeft, SpeakSpreadView AnchorSpreadViewRight,
      ImageView ivVoicePkTeamIcon, ImageView ivVoicePkTeamMuteOther,
      ImageView ivVoicePkTeamMuteSelf, ImageView ivVoicePkTeamWinOther,
      ImageView ivVoicePkTeamWinSelf, RelativeLayout layoutTeamPkChild,
      ProgressBar pbVoicePkTeamProgress, RecyclerView rvVoicePkTeamAudienceOther,
      RecyclerView rvVoicePkTeamAudienceSelf, RecyclerView rvVoicePkTeamMemberOther,
      RecyclerView rvVoicePkTeamMemberSelf, TextView tvVoicePkTeamExit,
      TextView tvVoicePkTeamMemberVotesOther, TextView tvVoicePkTeamMemberVotesSelf,
      TextView tvVoicePkTeamTime, TextView tvVoicePkTeamTitle, TextView tvVoicePkTeamVotesOther,
      TextView tvVoicePkTeamVotesSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AnchorSpreadViewLeft = AnchorSpreadViewLeft;
    this.AnchorSpreadViewRight = AnchorSpreadViewRight;
    this.ivVoicePkTeamIcon = ivVoicePkTeamIcon;
    this.ivVoicePkTeamMuteOther = ivVoicePkTeamMuteOther;
    this.ivVoicePkTeamMuteSelf = ivVoicePkTeamMuteSelf;
    this.ivVoicePkTeamWinOther = ivVoicePkTeamWinOther;
    this.ivVoicePkTeamWinSelf = ivVoicePkTeamWinSelf;
    this.layoutTeamPkChild = layoutTeamPkChild;
    this.pbVoicePkTeamProgress = pbVoicePkTeamProgress;
    this.rvVoicePkTeamAudienceOther = rvVoicePkTeamAudienceOther;
    this.rvVoicePkTeamAudienceSelf = rvVoicePkTeamAudienceSelf;
    this.rvVoicePkTeamMemberOther = rvVoicePkTeamMemberOther;
    this.rvVoicePkTeamMemberSelf = rvVoicePkTeamMemberSelf;
    this.tvVoicePkTeamExit = tvVoicePkTeamExit;
    this.tvVoicePkTeamMemberVotesOther = tvVoicePkTeamMemberVotesOther;
    this.tvVoicePkTeamMemberVotesSelf = tvVoicePkTeamMemberVotesSelf;
    this.tvVoicePkTeamTime = tvVoicePkTeamTime;
    this.tvVoicePkTeamTitle = tvVoicePkTeamTitle;
    this.tvVoicePkTeamVotesOther = tvVoicePkTeamVotesOther;
    this.tvVoicePkTeamVotesSelf = tvVoicePkTeamVotesSelf;
  }

  @NonNull
  public static LayoutVoiceLivePkTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLivePkTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, and the layout parameters on
    // its root element are ignored.
    return ViewDataBinding.<LayoutVoiceLivePkTeamBinding>inflateInternal(inflater, R.layout.layout_voice_live_pk_team, null, false, component);
  }

  @NonNull
  public static LayoutVoiceLivePkTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLivePkTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot true also adds the new view to
    // it.
    return ViewDataBinding.<LayoutVoiceLivePkTeamBinding>inflateInternal(inflater, R.layout.layout_voice_live_pk_team, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceLivePkTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLivePkTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the view already carries if there is one; otherwise view must be this
    // layout's root, and the result is cast to this type.
    return (LayoutVoiceLivePkTeamBinding)bind(component, view, R.layout.layout_voice_live_pk_team);
  }
}
