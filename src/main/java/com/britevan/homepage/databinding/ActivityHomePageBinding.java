/*
 * Holds typed references to the views of the activity_home_page layout and supplies static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory path ends in a ViewDataBinding helper: inflateInternal for a new tree, or the
 * inherited bind(component, view, layoutId) for an existing one. Either helper builds the concrete
 * binding, and the result comes back typed as this class. The constructor takes every view in one
 * fixed order and stores each in a public final field, so no reference changes after construction.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.britevan.homepage.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.britevan.homepage.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so an instance only exists through a subclass that looks up the views; callers reach
 * it through inflate or bind rather than through the protected constructor.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConvenientBanner convenientBanner;

  /**
   * Typed as the makeramen RoundedImageView rather than a plain ImageView, so the subclass must
   * cast the matching view to that class and a different widget in the layout would fail the cast.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomFollow;

  @NonNull
  public final ImageView ivBottomGift;

  @NonNull
  public final ImageView ivBottomGuard;

  @NonNull
  public final ImageView ivBottomLetter;

  @NonNull
  public final ImageView ivBottomVoiceVideo;

  @NonNull
  public final ImageView ivCharmGradeImg;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivLiveState2;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivNobleGrade;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSex;

  /**
   * ivStar0 through ivStar4 are five separate fields numbered from zero, not an array; code that
   * walks them in turn must name each one.
   */
  @NonNull
  public final ImageView ivStar0;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivTopFollow;

  @NonNull
  public final ImageView ivWealthGrade;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFamily;

  @NonNull
  public final LinearLayout layoutLiveState;

  @NonNull
  public final FrameLayout layoutLiveState2;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout layoutOne2One;

  @NonNull
  public final LinearLayout layoutSillTitle;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FrameLayout layoutTopFollow;

  /**
   * Each RecyclerView reference is only the view; no adapter or layout manager is set anywhere in
   * this class, so that setup falls to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvUserFamily;

  @NonNull
  public final RecyclerView rvUserSkillList;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppoint;

  @NonNull
  public final TextView tvBottomLetterTa;

  @NonNull
  public final TextView tvBottomVoiceVideo;

  @NonNull
  public final TextView tvCharmPoint;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConsumption;

  @NonNull
  public final TextView tvFollowTip;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSkillEvaluate;

  @NonNull
  public final TextView tvTopFollowInfo;

  @NonNull
  public final TextView tvVideoMoney;

  @NonNull
  public final TextView tvVoiceMoney;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so only View methods are available here without a further cast.
   */
  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final View viewStatusBar;

  /**
   * Typed as TextView, so the subclass casts its view to TextView and a different widget type in
   * the layout would fail that cast.
   */
  @NonNull
  public final TextView voiceOrLiveIv;

  /**
   * After the component, the root and the count of observed local fields, there is one argument
   * per field in the same order as the field declarations; a caller that passes views out of that
   * order would store them under the wrong names, or fail at its own casts when the types differ.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConvenientBanner convenientBanner, RoundedImageView ivAvatar,
      ImageView ivBack, ImageView ivBottomFollow, ImageView ivBottomGift, ImageView ivBottomGuard,
      ImageView ivBottomLetter, ImageView ivBottomVoiceVideo, ImageView ivCharmGradeImg,
      ImageView ivGrade, ImageView ivLiveState, ImageView ivLiveState2,
      ImageView ivNobleAvatarFrame, ImageView ivNobleGrade, ImageView ivRight, ImageView ivSex,
      ImageView ivStar0, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
      ImageView ivTopFollow, ImageView ivWealthGrade, RelativeLayout layoutAvatar,
      FrameLayout layoutBottom, LinearLayout layoutFamily, LinearLayout layoutLiveState,
      FrameLayout layoutLiveState2, RelativeLayout layoutName, LinearLayout layoutOne2One,
      LinearLayout layoutSillTitle, LinearLayout layoutStar, LinearLayout layoutTitle,
      FrameLayout layoutTopFollow, RecyclerView rvIndicator, RecyclerView rvUserFamily,
      RecyclerView rvUserSkillList, TextView tvAge, TextView tvAppoint, TextView tvBottomLetterTa,
      TextView tvBottomVoiceVideo, TextView tvCharmPoint, TextView tvCity, TextView tvConsumption,
      TextView tvFollowTip, TextView tvLiveState, TextView tvName, TextView tvOther, TextView tvSign,
      TextView tvSkillEvaluate, TextView tvTopFollowInfo, TextView tvVideoMoney,
      TextView tvVoiceMoney, ViewPager viewPager, View viewPlaceholder, View viewStatusBar,
      TextView voiceOrLiveIv) {
    // Hands the component, root view and local field count to ViewDataBinding first, which Java
    // requires before any field of this class can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its same-named final field; nothing here checks for null,
    // so the @NonNull markers rest on what the caller passes in.
    this.appBarLayout = appBarLayout;
    this.convenientBanner = convenientBanner;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBottomFollow = ivBottomFollow;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomGuard = ivBottomGuard;
    this.ivBottomLetter = ivBottomLetter;
    this.ivBottomVoiceVideo = ivBottomVoiceVideo;
    this.ivCharmGradeImg = ivCharmGradeImg;
    this.ivGrade = ivGrade;
    this.ivLiveState = ivLiveState;
    this.ivLiveState2 = ivLiveState2;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivNobleGrade = ivNobleGrade;
    this.ivRight = ivRight;
    this.ivSex = ivSex;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivTopFollow = ivTopFollow;
    this.ivWealthGrade = ivWealthGrade;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutFamily = layoutFamily;
    this.layoutLiveState = layoutLiveState;
    this.layoutLiveState2 = layoutLiveState2;
    this.layoutName = layoutName;
    this.layoutOne2One = layoutOne2One;
    this.layoutSillTitle = layoutSillTitle;
    this.layoutStar = layoutStar;
    this.layoutTitle = layoutTitle;
    this.layoutTopFollow = layoutTopFollow;
    this.rvIndicator = rvIndicator;
    this.rvUserFamily = rvUserFamily;
    this.rvUserSkillList = rvUserSkillList;
    this.tvAge = tvAge;
    this.tvAppoint = tvAppoint;
    this.tvBottomLetterTa = tvBottomLetterTa;
    this.tvBottomVoiceVideo = tvBottomVoiceVideo;
    this.tvCharmPoint = tvCharmPoint;
    this.tvCity = tvCity;
    this.tvConsumption = tvConsumption;
    this.tvFollowTip = tvFollowTip;
    this.tvLiveState = tvLiveState;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvSign = tvSign;
    this.tvSkillEvaluate = tvSkillEvaluate;
    this.tvTopFollowInfo = tvTopFollowInfo;
    this.tvVideoMoney = tvVideoMoney;
    this.tvVoiceMoney = tvVoiceMoney;
    this.viewPager = viewPager;
    this.viewPlaceholder = viewPlaceholder;
    this.viewStatusBar = viewStatusBar;
    this.voiceOrLiveIv = voiceOrLiveIv;
  }

  /**
   * root supplies the layout parameters for the inflated tree and, only when attachToRoot is true,
   * becomes its parent as well.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding DataBindingUtil's default component as the
    // last argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent at all: the two-argument overload passes a null root and false for
   * attachToRoot, so the returned root view is detached.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet it is still the overload on which every three-argument inflate call ends.
   */
  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home_page and builds its binding; the explicit
    // type argument gives the return value this class's type without a cast.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, but with the root fixed to null and attachToRoot fixed to
   * false.
   */
  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  /**
   * Works on a view already inflated from activity_home_page instead of inflating a new tree,
   * using the default component.
   */
  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited helper looks up the binding for R.layout.activity_home_page and returns it as
    // a plain ViewDataBinding, which is why the cast is needed here.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
