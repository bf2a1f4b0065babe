/*
 * Holds typed references to the twenty-two id-bearing views of layout_voice_live_pk_onebyone, most
 * of them in Self/Other pairs of the same type, plus static factories that inflate the layout or
 * bind an existing view. All inflate overloads reach ViewDataBinding.inflateInternal, and all bind
 * overloads reach ViewDataBinding.bind, with R.layout.layout_voice_live_pk_onebyone. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 * LayoutVoiceLivePkOnebyoneBindingImpl is the subclass in this package that supplies the views.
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

import com.britevan.commonview.view.GifStickerView;
import com.britevan.commonview.view.SpeakSpreadView;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View holder for layout_voice_live_pk_onebyone, the 1v1 PK panel: both presenters with their
 * speaking rings, stickers, mute and win heads, the vote bar, the countdown and the senders.
 */
public abstract class LayoutVoiceLivePkOnebyoneBinding extends ViewDataBinding {
  /**
   * Both noble frame views are plain ImageViews; the Impl fills Other from slot 14 and Self from
   * slot 8.
   */
  @NonNull
  public final ImageView ivNobleAvatarFrameOther;

  @NonNull
  public final ImageView ivNobleAvatarFrameSelf;

  /**
   * RoundedImageView comes from the makeramen library, not the platform; the Impl fills Other from
   * slot 13 and Self from slot 7.
   */
  @NonNull
  public final RoundedImageView ivVoicePkOneByOneAvatarOther;

  @NonNull
  public final RoundedImageView ivVoicePkOneByOneAvatarSelf;

  /**
   * GifStickerView comes from com.britevan.commonview; Other is slot 15 and Self is slot 9 in the
   * Impl.
   */
  @NonNull
  public final GifStickerView ivVoicePkOneByOneExpressionOther;

  @NonNull
  public final GifStickerView ivVoicePkOneByOneExpressionSelf;

  @NonNull
  public final ImageView ivVoicePkOneByOneIconPk;

  /**
   * Mute pair: Other is slot 17 and Self is slot 11. The win pair below is Other 16 and Self 10.
   */
  @NonNull
  public final ImageView ivVoicePkOneByOneMuteOther;

  @NonNull
  public final ImageView ivVoicePkOneByOneMuteSelf;

  @NonNull
  public final ImageView ivVoicePkOneByOneWinOther;

  @NonNull
  public final ImageView ivVoicePkOneByOneWinSelf;

  @NonNull
  public final RelativeLayout layoutRoomOneByOneChild;

  /**
   * The single ProgressBar, slot 18, serves both sides and has no Self/Other twin.
   */
  @NonNull
  public final ProgressBar pbVoicePkOneByOneProgress;

  /**
   * Each side has a separate RecyclerView: Other is slot 22 and Self is slot 21.
   */
  @NonNull
  public final RecyclerView rvVoicePkOneByOneAudienceOther;

  @NonNull
  public final RecyclerView rvVoicePkOneByOneAudienceSelf;

  @NonNull
  public final TextView tvVoicePkOneByOneExit;

  @NonNull
  public final TextView tvVoicePkOneByOneTime;

  @NonNull
  public final TextView tvVoicePkOneByOneTitle;

  @NonNull
  public final TextView tvVoicePkOneByOneVotesOther;

  @NonNull
  public final TextView tvVoicePkOneByOneVotesSelf;

  /**
   * SpeakSpreadView comes from com.britevan.commonview; Other is slot 12 and Self is slot 6.
   */
  @NonNull
  public final SpeakSpreadView viewVoicePkOneByOneVolumeOther;

  @NonNull
  public final SpeakSpreadView viewVoicePkOneByOneVolumeSelf;

  /**
   * Parameters run in name order, matching the fields, not slot order. Seven are ImageViews and
   * five are TextViews, so swapping two arguments of the same type still compiles but wires the
   * wrong view to a field.
   */
  protected LayoutVoiceLivePkOnebyoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNobleAvatarFrameOther, ImageView ivNobleAvatarFrameSelf,
      RoundedImageView ivVoicePkOneByOneAvatarOther, RoundedImageView ivVoicePkOneByOneAvatarSelf,
      GifStickerView ivVoicePkOneByOneExpressionOther,
      GifStickerView ivVoicePkOneByOneExpressionSelf, ImageView ivVoicePkOneByOneIconPk,
      ImageView ivVoicePkOneByOneMuteOther, ImageView ivVoicePkOneByOneMuteSelf,
      ImageView ivVoicePkOneByOneWinOther, ImageView ivVoicePkOneByOneWinSelf,
      RelativeLayout layoutRoomOneByOneChild, ProgressBar pbVoicePkOneByOneProgress,
      RecyclerView rvVoicePkOneByOneAudienceOther, RecyclerView rvVoicePkOneByOneAudienceSelf,
      TextView tvVoicePkOneByOneExit, TextView tvVoicePkOneByOneTime,
      TextView tvVoicePkOneByOneTitle, TextView tvVoicePkOneByOneVotesOther,
      TextView tvVoicePkOneByOneVotesSelf, SpeakSpreadView viewVoicePkOneByOneVolumeOther,
      SpeakSpreadView viewVoicePkOneByOneVolumeSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNobleAvatarFrameOther = ivNobleAvatarFrameOther;
    this.ivNobleAvatarFrameSelf = ivNobleAvatarFrameSelf;
    this.ivVoicePkOneByOneAvatarOther = ivVoicePkOneByOneAvatarOther;
    this.ivVoicePkOneByOneAvatarSelf = ivVoicePkOneByOneAvatarSelf;
    this.ivVoicePkOneByOneExpressionOther = ivVoicePkOneByOneExpressionOther;
    this.ivVoicePkOneByOneExpressionSelf = ivVoicePkOneByOneExpressionSelf;
    this.ivVoicePkOneByOneIconPk = ivVoicePkOneByOneIconPk;
    this.ivVoicePkOneByOneMuteOther = ivVoicePkOneByOneMuteOther;
    this.ivVoicePkOneByOneMuteSelf = ivVoicePkOneByOneMuteSelf;
    this.ivVoicePkOneByOneWinOther = ivVoicePkOneByOneWinOther;
    this.ivVoicePkOneByOneWinSelf = ivVoicePkOneByOneWinSelf;
    this.layoutRoomOneByOneChild = layoutRoomOneByOneChild;
    this.pbVoicePkOneByOneProgress = pbVoicePkOneByOneProgress;
    this.rvVoicePkOneByOneAudienceOther = rvVoicePkOneByOneAudienceOther;
    this.rvVoicePkOneByOneAudienceSelf = rvVoicePkOneByOneAudienceSelf;
    this.tvVoicePkOneByOneExit = tvVoicePkOneByOneExit;
    this.tvVoicePkOneByOneTime = tvVoicePkOneByOneTime;
    this.tvVoicePkOneByOneTitle = tvVoicePkOneByOneTitle;
    this.tvVoicePkOneByOneVotesOther = tvVoicePkOneByOneVotesOther;
    this.tvVoicePkOneByOneVotesSelf = tvVoicePkOneByOneVotesSelf;
    this.viewVoicePkOneByOneVolumeOther = viewVoicePkOneByOneVolumeOther;
    this.viewVoicePkOneByOneVolumeSelf = viewVoicePkOneByOneVolumeSelf;
  }

  @NonNull
  public static LayoutVoiceLivePkOnebyoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLivePkOnebyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, and the layout parameters on
    // the layout's root element are ignored.
    return ViewDataBinding.<LayoutVoiceLivePkOnebyoneBinding>inflateInternal(inflater, R.layout.layout_voice_live_pk_onebyone, null, false, component);
  }

  @NonNull
  public static LayoutVoiceLivePkOnebyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLivePkOnebyoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot true also adds the new view to
    // root.
    return ViewDataBinding.<LayoutVoiceLivePkOnebyoneBinding>inflateInternal(inflater, R.layout.layout_voice_live_pk_onebyone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceLivePkOnebyoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceLivePkOnebyoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the view already carries if there is one; otherwise view must be this
    // layout's root, and the result is cast to this type.
    return (LayoutVoiceLivePkOnebyoneBinding)bind(component, view, R.layout.layout_voice_live_pk_onebyone);
  }
}
