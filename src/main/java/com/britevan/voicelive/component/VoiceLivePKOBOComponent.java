/*
 * Shows a one-on-one voice PK panel that compares this room with another room, and every change to
 * it arrives as an event through RouteManager. The VOICE_PK_START event attaches the panel, stores
 * its VoicePkVO in viewModel.pkInfo, fills the views and registers the update listeners. Most
 * update handlers replace pkInfo with the new snapshot and then redraw only the part it affects.
 * When the current user is the anchor, start also fetches two RTC tokens one after the other and
 * links to the other room. Phase countdowns are RxJava interval streams held in three Disposables.
 * clean() disposes them, drops the process, result, mute, sender and vote listeners, and detaches
 * the panel.
 */
package com.britevan.voicelive.component;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.britevan.base.base.BaseComponent;
import com.britevan.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.britevan.buscommon.model.LiveRtcToken;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.commonview.bean.VoiceVolumeBean;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.livecloud.manager.LiveCloudManager;
import com.britevan.livecloud.manager.LiveRtcManager;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.FormatUtil;
import com.britevan.util.utils.ToastUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.AudienceAdapter;
import com.britevan.voicelive.databinding.LayoutVoiceLivePkOnebyoneBinding;
import com.britevan.voicelive.viewmodel.VoiceLivePKViewModel;

import frame.lib.common.bus.RouteManager;
import frame.lib.common.listener.EventListener;
import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 功能描述: PK
 */
public class VoiceLivePKOBOComponent extends BaseComponent<LayoutVoiceLivePkOnebyoneBinding, VoiceLivePKViewModel> implements View.OnClickListener {

    /**
     * Copied from pkInfo.processEndTime by updateDownTime and used as the number of seconds left
     * in the current phase. It sets both how many one-second ticks the timer takes and the value
     * each tick index is subtracted from.
     */
    private long mProcessEndTime;

    /**
     * Each phase in updateDownTime keeps its timer in one of these three fields. updateDownTime
     * and clean() dispose all three first, so only the newest timer writes to the time label.
     */
    private Disposable mPkWaitDisposable;
    private Disposable mPkStartDisposable;
    private Disposable mPkPunishDisposable;

    /**
     * Created in initView and refilled by the sender-list events. They must exist before those
     * listeners fire, which holds because initListeners runs after initView.
     */
    private AudienceAdapter selfGiftAdapter;
    private AudienceAdapter otherGiftAdapter;

    public VoiceLivePKOBOComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_voice_live_pk_onebyone;
    }

    @Override
    protected void init() {
        // Registered once in init rather than on each start, so a close request is handled even
        // before any PK panel has been filled.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_CLOSE, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                clean();
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_START, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                // pkInfo must be set before initView runs, because initView and the nested token
                // callbacks read their fields from pkInfo.get().
                addToParent();
                viewModel.pkInfo.set((VoicePkVO) bean);
                // Only the user whose id equals RouteKeys.anchorId links the two RTC rooms; other
                // viewers only see the panel.
                if (RouteKeys.anchorId == UserSession.getUserId()) {
                    // The first token is for the user's own room with uid 0, and the second is for
                    // the other room with the user's own id. connectOtherRoom needs both tokens,
                    // so the second request is made only inside the first one's success branch. A
                    // code other than 1 or a null bean shows the server message and stops the
                    // chain.
                    HttpApiConfigController.getRtcToken("" + RouteKeys.roomId, 0,
                            new HttpCallback<LiveRtcToken>() {
                                @Override
                                public void onHttpRet(int code, String msg, LiveRtcToken bean) {
                                    if (code == 1 && bean != null) {
                                        // Kept in a field so that the inner callback can still
                                        // read the own-room token once the second request returns.
                                        srcToken = bean.rtcToken;
                                        HttpApiConfigController.getRtcToken("" + viewModel.pkInfo.get().otherRoomID
                                                , UserSession.getUserId(),
                                                new HttpCallback<LiveRtcToken>() {
                                                    @Override
                                                    public void onHttpRet(int code, String msg, LiveRtcToken bean) {
                                                        if (code == 1 && bean != null) {
                                                            LiveRtcManager.getInstance().connectOtherRoom(srcToken, viewModel.pkInfo.get().otherRoomID,
                                                                    bean.rtcToken);
                                                        } else {
                                                            ToastUtils.show(msg);
                                                        }
                                                    }
                                                });
                                    } else {
                                        ToastUtils.show(msg);
                                    }
                                }
                            });
                }
                // initView creates the adapters that the sender listeners in initListeners later
                // fill, so the views are set up first.
                initView();
                initListeners();
                // The post is delayed 300 ms so the newly attached panel has been laid out;
                // getBottom() reads 0 before layout. The bottom edge is then sent to whoever
                // listens for VOICE_PK_LAYOUT_BOTTOM.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RouteManager.getInstance().post(RouteKeys.VOICE_PK_LAYOUT_BOTTOM, binding.layoutRoomOneByOneChild.getBottom());
                    }
                }, 300);
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
    }

    /**
     * Own-room RTC token from the first request, held until the other room's token arrives.
     */
    private String srcToken;

    /**
     * Fills every view from the current pkInfo snapshot. An empty title becomes INVISIBLE, so it
     * still keeps its space in the layout. An empty avatar frame is cleared with resource 0, so a
     * frame from an earlier PK does not remain on screen.
     */
    private void initView() {
        if (!TextUtils.isEmpty(viewModel.pkInfo.get().rdTitle)) {
            binding.tvVoicePkOneByOneTitle.setVisibility(View.VISIBLE);
            binding.tvVoicePkOneByOneTitle.setText(viewModel.pkInfo.get().rdTitle);
        } else {
            binding.tvVoicePkOneByOneTitle.setVisibility(View.INVISIBLE);
        }
        GlideImageLoader.loadImage(viewModel.pkInfo.get().thisAvatar, binding.ivVoicePkOneByOneAvatarSelf, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(viewModel.pkInfo.get().thisAvatarFrame)) {
            GlideImageLoader.loadImage(viewModel.pkInfo.get().thisAvatarFrame, binding.ivNobleAvatarFrameSelf);
        } else {
            binding.ivNobleAvatarFrameSelf.setImageResource(0);
        }
        GlideImageLoader.loadImage(viewModel.pkInfo.get().otherAvatar, binding.ivVoicePkOneByOneAvatarOther, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(viewModel.pkInfo.get().otherAvatarFrame)) {
            GlideImageLoader.loadImage(viewModel.pkInfo.get().otherAvatarFrame, binding.ivNobleAvatarFrameOther);
        } else {
            binding.ivNobleAvatarFrameOther.setImageResource(0);
        }
        // Each side lists its gift senders in a three-column grid, with a new adapter made on each
        // start.
        binding.rvVoicePkOneByOneAudienceSelf.setLayoutManager(new GridLayoutManager(mContext, 3));
        selfGiftAdapter = new AudienceAdapter(mContext);
        binding.rvVoicePkOneByOneAudienceSelf.setAdapter(selfGiftAdapter);
        selfGiftAdapter.setData(viewModel.pkInfo.get().thisSenders);

        binding.rvVoicePkOneByOneAudienceOther.setLayoutManager(new GridLayoutManager(mContext, 3));
        otherGiftAdapter = new AudienceAdapter(mContext);
        binding.rvVoicePkOneByOneAudienceOther.setAdapter(otherGiftAdapter);
        otherGiftAdapter.setData(viewModel.pkInfo.get().otherSenders);

        setProgress(viewModel.pkInfo.get().totalVotes, viewModel.pkInfo.get().otherTotalVotes);
        binding.viewVoicePkOneByOneVolumeSelf.setSex(viewModel.pkInfo.get().thisSex);
        binding.viewVoicePkOneByOneVolumeOther.setSex(viewModel.pkInfo.get().otherSex);
        // Only the anchor role sees the exit button, since it calls the quit-PK request.
        if (RouteKeys.currentRole != RouteKeys.Role.ANCHOR) {
            binding.tvVoicePkOneByOneExit.setVisibility(View.GONE);
        } else {
            binding.tvVoicePkOneByOneExit.setVisibility(View.VISIBLE);
        }
        // Both win and fail badges start hidden; updateDownTime shows them again only in the
        // result phase.
        binding.ivVoicePkOneByOneWinSelf.setVisibility(View.GONE);
        binding.ivVoicePkOneByOneWinOther.setVisibility(View.GONE);
        // updateMute also switches the local microphone, so starting the panel applies the
        // snapshot's mute state right away.
        updateMute();
        // Passing false means that a PK already in its result phase shows its badges without
        // posting VOICE_PK_PUNISH_RESULT again.
        updateDownTime(false);
    }

    /**
     * Registers the listeners that are valid only while a PK panel is shown; this runs on every
     * VOICE_PK_START.
     */
    private void initListeners() {
        binding.tvVoicePkOneByOneExit.setOnClickListener(this);
        RouteManager.getInstance().register(RouteKeys.ROOM_LEAVE, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                clean();
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        RouteManager.getInstance().register(RouteKeys.ROOM_CLOSE, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                clean();
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_END, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                clean();
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        // A new phase snapshot restarts the countdown for whatever pkProcess it carries.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_PROCESS, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                viewModel.pkInfo.set((VoicePkVO) bean);
                updateDownTime(false);
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        // This is the only path that passes true, so the punish result is posted when the result
        // arrives and not when the panel is merely redrawn.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_RESULT, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                viewModel.pkInfo.set((VoicePkVO) bean);
                updateDownTime(true);
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_MUTE, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                viewModel.pkInfo.set((VoicePkVO) bean);
                updateMute();
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        // The bean is passed as a raw List straight to the adapter, which replaces the whole list
        // shown for this side.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_SELF_SENDERS, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                selfGiftAdapter.setData((List) bean);
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_OTHER_SENDERS, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                otherGiftAdapter.setData((List) bean);
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        // Vote updates replace pkInfo and redraw only the two counts and the progress bar.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_VOTES, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                viewModel.pkInfo.set((VoicePkVO) bean);
                setProgress(viewModel.pkInfo.get().totalVotes, viewModel.pkInfo.get().otherTotalVotes);
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        // Each side's sticker GIF plays only when its sticker object and URL are both present. A
        // side with no sticker keeps whatever it was showing.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_STICKER, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                final VoicePkVO voicePkVO = (VoicePkVO) bean;
                if (voicePkVO.appStrickerVO != null && !TextUtils.isEmpty(voicePkVO.appStrickerVO.gifUrl)) {
                    binding.ivVoicePkOneByOneExpressionSelf.showGif(voicePkVO.appStrickerVO.gifUrl);
                }
                if (voicePkVO.otherAppStrickerVO != null && !TextUtils.isEmpty(voicePkVO.otherAppStrickerVO.gifUrl)) {
                    binding.ivVoicePkOneByOneExpressionOther.showGif(voicePkVO.otherAppStrickerVO.gifUrl);
                }
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
        // Volume reports are matched by uid against the two presenters, and reports from any other
        // uid are ignored. An audioLevel above 2 counts as speaking; 2 or less stops the
        // animation.
        RouteManager.getInstance().register(RouteKeys.VOICE_VOLUME, new EventListener() {
            @Override
            public void onEvent(Object bean) {
                VoiceVolumeBean voiceVolumeBean = (VoiceVolumeBean) bean;
                if (voiceVolumeBean.uid == viewModel.pkInfo.get().thisPresenterUserId) {
                    if (voiceVolumeBean.audioLevel > 2) {
                        binding.viewVoicePkOneByOneVolumeSelf.startSpeak();
                    } else {
                        binding.viewVoicePkOneByOneVolumeSelf.stopSpeak();
                    }
                } else if (voiceVolumeBean.uid == viewModel.pkInfo.get().otherPresenterUserId) {
                    if (voiceVolumeBean.audioLevel > 2) {
                        binding.viewVoicePkOneByOneVolumeOther.startSpeak();
                    } else {
                        binding.viewVoicePkOneByOneVolumeOther.stopSpeak();
                    }
                }
            }

            @Override
            public void onEvent(String json, Object bean) {

            }
        });
    }

    /**
     * The bar value is this side's share of all votes, rounded to two decimals and scaled to
     * 0–100. For example, 30 and 10 give 30/40 = 0.75, which becomes "0.75" and then 75, and 1 and
     * 2 give 0.333…, which becomes "0.33" and then 33.
     */
    private void setProgress(double thisTotalVotes, double otherTotalVotes) {
        binding.tvVoicePkOneByOneVotesSelf.setText("我方" + FormatUtil.formatNumber(thisTotalVotes));
        binding.tvVoicePkOneByOneVotesOther.setText("对方" + FormatUtil.formatNumber(otherTotalVotes));
        // When both counts are zero the bar is set to an even 50 so that zero is never divided by
        // zero.
        if (thisTotalVotes == otherTotalVotes && thisTotalVotes == 0.0) {
            binding.pbVoicePkOneByOneProgress.setProgress(50);
        } else {
            // Locale.US forces a dot as the decimal separator, because Float.parseFloat would
            // reject the comma that some locales produce.
            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            String thisShare = df.format(thisTotalVotes / (thisTotalVotes + otherTotalVotes));
            float thisTotalVotesF = Float.parseFloat(thisShare);
            binding.pbVoicePkOneByOneProgress.setProgress((int) (thisTotalVotesF * 100));
        }
    }

    /**
     * Disposes every running timer and then starts the one that matches pkProcess: 2 for waiting,
     * 3 for running and 4 for the result. Any other value hides the PK icon and starts no timer.
     */
    private void updateDownTime(boolean isPunish) {
        if (mPkWaitDisposable != null) {
            mPkWaitDisposable.dispose();
        }
        if (mPkStartDisposable != null) {
            mPkStartDisposable.dispose();
        }
        if (mPkPunishDisposable != null) {
            mPkPunishDisposable.dispose();
        }
        mProcessEndTime = viewModel.pkInfo.get().processEndTime;
        if (viewModel.pkInfo.get().pkProcess == 2) { //等待中
            binding.ivVoicePkOneByOneIconPk.setVisibility(View.VISIBLE);
            binding.ivVoicePkOneByOneIconPk.setBackgroundResource(R.mipmap.count_down);
            // interval emits 0, 1, 2 … once per second, starting one second after subscribe. With
            // take(N) and N = 10, ticks 0 to 9 show 10 s down to 1 s, so this waiting countdown
            // never shows 0.
            mPkWaitDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(mProcessEndTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            binding.tvVoicePkOneByOneTime.setText(FormatUtil.formatTime((mProcessEndTime - aLong) * 1000));
                        }
                    });
        } else if (viewModel.pkInfo.get().pkProcess == 3) { // 开始
            binding.ivVoicePkOneByOneIconPk.setVisibility(View.VISIBLE);
            binding.ivVoicePkOneByOneIconPk.setBackgroundResource(R.mipmap.icon_pk);
            // take(N + 1) adds one more tick, so with N = 10 the label counts 10 s down to 0 s.
            mPkStartDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(mProcessEndTime + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            binding.tvVoicePkOneByOneTime.setText(FormatUtil.formatTime((mProcessEndTime - aLong) * 1000));
                        }
                    });
        } else if (viewModel.pkInfo.get().pkProcess == 4) { //惩罚
            // isWin comes from the result room. 1 gives this side the win badge and the other side
            // the fail badge, -1 swaps them, and 0 shows the draw icon with no badges. Any other
            // value hides the PK icon.
            if (viewModel.pkInfo.get().pkResultRoom.isWin == 1) {
                binding.ivVoicePkOneByOneIconPk.setVisibility(View.VISIBLE);
                binding.ivVoicePkOneByOneIconPk.setBackgroundResource(R.mipmap.punishment_icon);
                binding.ivVoicePkOneByOneWinSelf.setVisibility(View.VISIBLE);
                binding.ivVoicePkOneByOneWinOther.setVisibility(View.VISIBLE);
                binding.ivVoicePkOneByOneWinSelf.setBackgroundResource(R.mipmap.win_head_icon);
                binding.ivVoicePkOneByOneWinOther.setBackgroundResource(R.mipmap.fail_head_icon);
                // The result is posted only on a win or a loss, and only when called from
                // VOICE_PK_RESULT.
                if (isPunish)
                    RouteManager.getInstance().post(RouteKeys.VOICE_PK_PUNISH_RESULT, viewModel.pkInfo.get().pkResultRoom);
            } else if (viewModel.pkInfo.get().pkResultRoom.isWin == 0) {
                binding.ivVoicePkOneByOneIconPk.setVisibility(View.VISIBLE);
                binding.ivVoicePkOneByOneIconPk.setBackgroundResource(R.mipmap.pk_flat_icon);
                binding.ivVoicePkOneByOneWinSelf.setVisibility(View.GONE);
                binding.ivVoicePkOneByOneWinOther.setVisibility(View.GONE);
            } else if (viewModel.pkInfo.get().pkResultRoom.isWin == -1) {
                binding.ivVoicePkOneByOneIconPk.setVisibility(View.VISIBLE);
                binding.ivVoicePkOneByOneIconPk.setBackgroundResource(R.mipmap.punishment_icon);
                binding.ivVoicePkOneByOneWinSelf.setVisibility(View.VISIBLE);
                binding.ivVoicePkOneByOneWinOther.setVisibility(View.VISIBLE);
                binding.ivVoicePkOneByOneWinSelf.setBackgroundResource(R.mipmap.fail_head_icon);
                binding.ivVoicePkOneByOneWinOther.setBackgroundResource(R.mipmap.win_head_icon);
                if (isPunish)
                    RouteManager.getInstance().post(RouteKeys.VOICE_PK_PUNISH_RESULT, viewModel.pkInfo.get().pkResultRoom);
            } else {
                binding.ivVoicePkOneByOneIconPk.setVisibility(View.GONE);
            }
            // This timer ends the PK on its own. With N = 5, ticks 0 to 4 show 5 s to 1 s, and
            // tick 5 disposes it and posts VOICE_PK_END. That event reaches the end listener
            // registered in initListeners, which calls clean().
            mPkPunishDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(mProcessEndTime + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (mProcessEndTime - aLong == 0) {
                                // The field is already set when this runs, because the first tick
                                // comes a full second after subscribe returns.
                                mPkPunishDisposable.dispose();
                                RouteManager.getInstance().post(RouteKeys.VOICE_PK_END,
                                        viewModel.pkInfo.get().pkResultRoom.assistans);
                            } else {
                                binding.tvVoicePkOneByOneTime.setText(FormatUtil.formatTime((mProcessEndTime - aLong) * 1000));
                            }
                        }
                    });
        } else {
            binding.ivVoicePkOneByOneIconPk.setVisibility(View.GONE);
        }
    }

    /**
     * A hostVolumn of 1 unmutes the local audio and hides the self mute icon. Any other value
     * shows the icon, stops the speaking animation and mutes the local audio, whatever the user's
     * role.
     */
    private void updateMute() {
        if (viewModel.pkInfo.get().hostVolumn == 1) { //正常
            binding.ivVoicePkOneByOneMuteSelf.setVisibility(View.GONE);
            LiveCloudManager.getInstance().muteLocalAudio(false);
        } else {
            binding.ivVoicePkOneByOneMuteSelf.setVisibility(View.VISIBLE);
            binding.viewVoicePkOneByOneVolumeSelf.stopSpeak();
            LiveCloudManager.getInstance().muteLocalAudio(true);
        }
        // The other side's state only changes its icon and animation; no audio call is made for
        // it.
        if (viewModel.pkInfo.get().otherHostVolumn == 1) {
            binding.ivVoicePkOneByOneMuteOther.setVisibility(View.GONE);
        } else {
            binding.ivVoicePkOneByOneMuteOther.setVisibility(View.VISIBLE);
            binding.viewVoicePkOneByOneVolumeOther.stopSpeak();
        }
    }

    /**
     * Clicks that come too fast are dropped. Exit asks the server to quit the PK for this room and
     * shows the returned message whatever the code. The panel itself is not closed here.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        if (v.getId() == R.id.tvVoicePkOneByOneExit) { // 退出
            HttpApiHttpVoice.quitPK(RouteKeys.roomId, new HttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone bean) {
                    ToastUtils.show(msg);
                }
            });
        }
    }

    /**
     * Called on close, leave, room close and PK end, and it may run more than once. It stops the
     * timers, resets the bar to an even 50, drops the update listeners, unlinks the other room for
     * the anchor, and detaches the panel.
     */
    private void clean() {
        if (mPkWaitDisposable != null) {
            mPkWaitDisposable.dispose(); //如果存在，先释放一下
        }
        if (mPkStartDisposable != null) {
            mPkStartDisposable.dispose(); //如果存在，先释放一下
        }
        if (mPkPunishDisposable != null) {
            mPkPunishDisposable.dispose(); //如果存在，先释放一下
        }
        binding.pbVoicePkOneByOneProgress.setProgress(50);
        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_PROCESS);
        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_RESULT);
        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_MUTE);
        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_SELF_SENDERS);
        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_OTHER_SENDERS);
        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_VOTES);
        // The null check covers a close that arrives before any start, when pkInfo has not been
        // set yet.
        if (RouteKeys.anchorId == UserSession.getUserId() && viewModel.pkInfo.get() != null) {
            LiveRtcManager.getInstance().disconnectOtherRoom(viewModel.pkInfo.get().otherRoomID);
        }
        removeFromParent();
    }
}
