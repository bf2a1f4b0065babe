/*
 * Shows a team PK bar in a voice live room, driven by events posted through RouteManager. A
 * TEAM_PK_START event adds the view and stores the VoicePkVO in the view model's pkData. It then
 * fetches RTC tokens for this room and the other room to link their audio, builds the lists, and
 * registers listeners for phase, result, votes, senders, seat members and speaking volume. Each
 * incoming VoicePkVO replaces pkData and the handlers redraw from it. pkProcess picks which
 * one-second countdown runs, and only one runs at a time. Close, exit, finish and PK-end events
 * all go through clean(), which stops the timers, unregisters the per-PK keys, unlinks the other
 * room and removes the view.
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
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.livecloud.manager.LiveRtcManager;
import com.britevan.util.dialog.ConfirmDialog;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.FormatUtil;
import com.britevan.util.utils.ToastUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.AudienceAdapter;
import com.britevan.voicelive.adapter.PkMemberAdapter;
import com.britevan.voicelive.databinding.LayoutVoiceLivePkTeamBinding;
import com.britevan.voicelive.viewmodel.VoiceLivePKTeamViewModel;

import frame.lib.common.config.RouteKeys;
import frame.lib.common.listener.EventListener;
import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.UserSession;
import frame.lib.common.bus.RouteManager;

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
 * 团队PK组件
 */
public class VoiceLivePKTeamComponent extends BaseComponent<LayoutVoiceLivePkTeamBinding, VoiceLivePKTeamViewModel> implements View.OnClickListener {

    /**
     * Gift sender lists for this room and the other room, shown in three-column grids. initView
     * creates them, and the TEAM_PK_SELF_SENDERS and TEAM_PK_OTHER_SENDERS events refill them.
     */
    private AudienceAdapter selfGiftAdapter;
    private AudienceAdapter otherGiftAdapter;
    /**
     * Seat member lists for both sides, shown in two-column grids. Besides member data they also
     * receive per-user speaking levels from the volume handler.
     */
    private PkMemberAdapter selfTeamAdapter;
    private PkMemberAdapter otherTeamAdapter;
    /**
     * Handles for the waiting, in-PK and punishment countdowns. updateDownTime and clean dispose
     * all three, so an older timer cannot keep writing to the time text after a phase change or
     * the end of the PK.
     */
    private Disposable mPkWaitDisposable;
    private Disposable mPkStartDisposable;
    private Disposable mPkPunishDisposable;
    /**
     * Seconds left in the current phase, copied from pkData.processEndTime when a countdown
     * starts. The tick callbacks subtract the tick index from it.
     */
    private long mProcessEndTime;
    /**
     * This is this room's RTC token, held until the other room's token arrives for connectOtherRoom.
     */
    private String srcToken;

    public VoiceLivePKTeamComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_voice_live_pk_team;
    }

    @Override
    protected void init() {

        // Registered once at init, so closing the room reaches clean() even when no PK has
        // started. In that case pkData may be unset, and clean() only unlinks the other room when
        // it is set.
        RouteManager.getInstance().register(RouteKeys.VOICE_LIVE_CLOSE, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                clean();
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        // Entry point of a PK. The view is added and pkData is set before anything else runs,
        // because the token callbacks, initView and every listener read viewModel.pkData.
        RouteManager.getInstance().register(RouteKeys.TEAM_PK_START, new EventListener() {
            @Override
            public void onEvent(final Object retObj) {
                addToParent();
                viewModel.pkData.set((VoicePkVO) retObj);

                // This room's token is requested with user id 0. Only when that succeeds is the
                // other room's token requested with the current user's id, and both tokens then go
                // to connectOtherRoom. Either failure shows the server message and leaves the
                // rooms unlinked, but the bar is still built below.
                HttpApiConfigController.getRtcToken("" + RouteKeys.roomId, 0, new HttpCallback<LiveRtcToken>() {
                    @Override
                    public void onHttpRet(int code, String msg, LiveRtcToken liveRtcToken) {
                        if (code == 1 && liveRtcToken != null) {
                            // Kept in a field so the nested callback can still reach it after the
                            // second request returns.
                            srcToken = liveRtcToken.rtcToken;
                            HttpApiConfigController.getRtcToken("" + viewModel.pkData.get().otherRoomID, UserSession.getUserId(), new HttpCallback<LiveRtcToken>() {
                                @Override
                                public void onHttpRet(int code, String msg, LiveRtcToken liveRtcToken) {
                                    if (code == 1 && liveRtcToken != null) {
                                        // otherRoomID is read from pkData when this callback
                                        // fires, so a PK event that arrived in the meantime
                                        // decides which room is linked.
                                        LiveRtcManager.getInstance().connectOtherRoom(srcToken, viewModel.pkData.get().otherRoomID, liveRtcToken.rtcToken);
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

                // These run at once and do not wait for the token requests. initView must come
                // first because several listeners write to the adapters it creates.
                initView();
                initListeners();

                // The delay gives the newly added layout time to be measured. Before layout
                // getBottom returns 0, so posting right away could send a wrong bottom position.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 发布底部位置
                        RouteManager.getInstance().post(RouteKeys.TEAM_PK_BOTTOM, binding.layoutTeamPkChild.getBottom());
                    }
                }, 300);
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });
    }

    /**
     * Wires the exit button and registers the PK event listeners. It runs on each TEAM_PK_START,
     * and clean() unregisters six of these keys when the PK ends.
     */
    private void initListeners() {
        binding.tvVoicePkTeamExit.setOnClickListener(this);

        RouteManager.getInstance().register(RouteKeys.VOICE_LIVE_EXIT, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                clean();
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        RouteManager.getInstance().register(RouteKeys.VOICE_LIVE_FINISH, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                clean();
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        // This class itself posts TEAM_PK_END when the punishment countdown runs out, so the bar
        // closes through this listener as well as from outside events.
        RouteManager.getInstance().register(RouteKeys.TEAM_PK_END, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                clean();
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        // A phase change replaces pkData and restarts the countdown for the new pkProcess, with
        // settlement posting turned off.
        RouteManager.getInstance().register(RouteKeys.TEAM_PK_PROCESS, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                viewModel.pkData.set((VoicePkVO) retObj);
                updateDownTime(false);
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        // Restarts the countdown from the result data with settlement enabled. If pkProcess here
        // is not 4, no result heads are shown and nothing is posted.
        RouteManager.getInstance().register(RouteKeys.TEAM_PK_RESULT, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                viewModel.pkData.set((VoicePkVO) retObj);
                updateDownTime(true);
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        // Replaces this side's sender grid with the posted list as it is.
        RouteManager.getInstance().register(RouteKeys.TEAM_PK_SELF_SENDERS, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                List sendManVOS = (List) retObj;
                selfGiftAdapter.setData(sendManVOS);
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        RouteManager.getInstance().register(RouteKeys.TEAM_PK_OTHER_SENDERS, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                List sendManVOS = (List) retObj;
                otherGiftAdapter.setData(sendManVOS);
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        // Votes only move the progress bar and its two side labels. The per-anchor vote texts are
        // refreshed by the assistants event instead.
        RouteManager.getInstance().register(RouteKeys.TEAM_PK_VOTES, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                VoicePkVO pkVO = (VoicePkVO) retObj;
                viewModel.pkData.set(pkVO);
                setProgress(pkVO.totalVotes, pkVO.otherTotalVotes);
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        // Seat changes refresh both member grids, each anchor's vote count and the two mute icons
        // from the new pkData.
        RouteManager.getInstance().register(RouteKeys.TEAM_PK_ASSISTANTS, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                viewModel.pkData.set((VoicePkVO) retObj);
                selfTeamAdapter.setData(viewModel.pkData.get().thisAssistans);
                otherTeamAdapter.setData(viewModel.pkData.get().otherAssistans);

                binding.tvVoicePkTeamVotesSelf.setText(FormatUtil.formatNumber(viewModel.pkData.get().anchorVotes));
                binding.tvVoicePkTeamVotesOther.setText(FormatUtil.formatNumber(viewModel.pkData.get().otherAnchorVotes));

                updateMute();
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });

        // 说话音量变化
        RouteManager.getInstance().register(RouteKeys.VOICE_VOLUME, new EventListener() {
            @Override
            public void onEvent(Object retObj) {
                // A level above 2 starts the speaking ripple and any lower level stops it. The uid
                // is checked first against this side's presenter and then the other presenter. Any
                // other uid is passed with its level to both member adapters.
                VoiceVolumeBean voiceVolumeBean = (VoiceVolumeBean) retObj;
                if (viewModel.pkData.get().thisPresenterUserId == voiceVolumeBean.uid) {
                    if (voiceVolumeBean.audioLevel > 2) {
                        binding.AnchorSpreadViewLeft.startSpeak();
                    } else {
                        binding.AnchorSpreadViewLeft.stopSpeak();
                    }
                } else if (viewModel.pkData.get().otherPresenterUserId == voiceVolumeBean.uid) {
                    if (voiceVolumeBean.audioLevel > 2) {
                        binding.AnchorSpreadViewRight.startSpeak();
                    } else {
                        binding.AnchorSpreadViewRight.stopSpeak();
                    }
                } else {
                    if (selfTeamAdapter != null) {
                        selfTeamAdapter.updateVolume(voiceVolumeBean.uid, voiceVolumeBean.audioLevel);
                    }
                    if (otherTeamAdapter != null) {
                        otherTeamAdapter.updateVolume(voiceVolumeBean.uid, voiceVolumeBean.audioLevel);
                    }
                }
            }

            @Override
            public void onEvent(String key, Object retObj) {
            }
        });
    }

    /**
     * Builds both sides from the current pkData and ends by setting mute icons and starting the
     * countdown. It expects pkData to be set and creates new adapters each time it runs, replacing
     * those from an earlier PK.
     */
    private void initView() {
        // An empty or null title hides the text with INVISIBLE, which keeps its space in the
        // layout, unlike GONE.
        if (!TextUtils.isEmpty(viewModel.pkData.get().rdTitle)) {
            binding.tvVoicePkTeamTitle.setVisibility(View.VISIBLE);
            binding.tvVoicePkTeamTitle.setText(viewModel.pkData.get().rdTitle);
        } else {
            // 隐藏
            binding.tvVoicePkTeamTitle.setVisibility(View.INVISIBLE);
        }

        // 我方送礼贡献列表
        binding.rvVoicePkTeamAudienceSelf.setLayoutManager(new GridLayoutManager(mContext, 3));
        selfGiftAdapter = new AudienceAdapter(mContext);
        binding.rvVoicePkTeamAudienceSelf.setAdapter(selfGiftAdapter);
        selfGiftAdapter.setData(viewModel.pkData.get().thisSenders);

        // 对方送礼贡献列表
        binding.rvVoicePkTeamAudienceOther.setLayoutManager(new GridLayoutManager(mContext, 3));
        otherGiftAdapter = new AudienceAdapter(mContext);
        binding.rvVoicePkTeamAudienceOther.setAdapter(otherGiftAdapter);
        otherGiftAdapter.setData(viewModel.pkData.get().otherSenders);

        setProgress(viewModel.pkData.get().totalVotes, viewModel.pkData.get().otherTotalVotes);

        binding.AnchorSpreadViewLeft.setSex(viewModel.pkData.get().thisSex);
        binding.AnchorSpreadViewRight.setSex(viewModel.pkData.get().otherSex);

        if (RouteKeys.currentRole == RouteKeys.Role.ANCHOR) {// 仅主播显示退出按钮
            binding.tvVoicePkTeamExit.setVisibility(View.VISIBLE);
        } else {
            binding.tvVoicePkTeamExit.setVisibility(View.GONE);
        }

        // Win and fail heads start hidden. Only the result branches of updateDownTime show them.
        binding.ivVoicePkTeamWinOther.setVisibility(View.GONE);
        binding.ivVoicePkTeamWinSelf.setVisibility(View.GONE);

        // 我方连麦用户列表
        binding.rvVoicePkTeamMemberSelf.setLayoutManager(new GridLayoutManager(mContext, 2));
        selfTeamAdapter = new PkMemberAdapter(mContext);
        binding.rvVoicePkTeamMemberSelf.setAdapter(selfTeamAdapter);
        selfTeamAdapter.setData(viewModel.pkData.get().thisAssistans);
        // Only this side's seats get a click handler; the other side's grid has none.
        selfTeamAdapter.setOnMemberClickListener(new PkMemberAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(int position) {
                // Anchors forward the seat's data through ASSISTANT_CLICK. For other users, a seat
                // with status 1 opens that user's card. Otherwise a retireState of 1 asks the
                // server to take the seat by its number in this room, with failures shown as a
                // toast. Any other value shows a toast saying the seat is blocked.
                if (RouteKeys.currentRole == RouteKeys.Role.ANCHOR) {
                    RouteManager.getInstance().post(RouteKeys.ASSISTANT_CLICK, viewModel.pkData.get().thisAssistans.get(position).usersVoiceAssistan);
                } else {
                    if (viewModel.pkData.get().thisAssistans.get(position).usersVoiceAssistan.status == 1) {
                        RouteManager.getInstance().post(RouteKeys.SHOW_USER_CARD, viewModel.pkData.get().thisAssistans.get(position).usersVoiceAssistan.uid);
                    } else {
                        if (viewModel.pkData.get().thisAssistans.get(position).usersVoiceAssistan.retireState == 1) {
                            HttpApiHttpVoice.authUpAssistan(viewModel.pkData.get().thisAssistans.get(position).usersVoiceAssistan.no, RouteKeys.roomId, new HttpCallback<ApiUsersVoiceAssistan>() {
                                @Override
                                public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan data) {
                                    if (code != 1) {
                                        ToastUtils.show(msg);
                                    }
                                }
                            });
                        } else {
                            ToastUtils.show("该麦已被封");
                        }
                    }
                }
            }
        });

        // 对方连麦用户列表
        binding.rvVoicePkTeamMemberOther.setLayoutManager(new GridLayoutManager(mContext, 2));
        otherTeamAdapter = new PkMemberAdapter(mContext);
        binding.rvVoicePkTeamMemberOther.setAdapter(otherTeamAdapter);
        otherTeamAdapter.setData(viewModel.pkData.get().otherAssistans);

        // These texts show anchorVotes, while the bar and its labels in setProgress use
        // totalVotes.
        binding.tvVoicePkTeamVotesSelf.setText(FormatUtil.formatNumber(viewModel.pkData.get().anchorVotes));
        binding.tvVoicePkTeamVotesOther.setText(FormatUtil.formatNumber(viewModel.pkData.get().otherAnchorVotes));

        // Passing false means this first draw does not post settlement, even when the PK is
        // already in its result phase.
        updateMute();
        updateDownTime(false);
    }

    /**
     * 设置进度
     *
     * @param vSelf  我方票数
     * @param vOther 对方票数
     */
    private void setProgress(double vSelf, double vOther) {
        // When both are zero the total is 0 and the share would be 0/0, so the bar is centred at
        // 50 instead.
        if (vSelf == vOther && vSelf == 0) {
            binding.pbVoicePkTeamProgress.setProgress(50);
        } else {
            // The share is rounded to two decimals as text and parsed back. Locale.US forces a dot
            // separator so Float.parseFloat accepts it. Example: 3 and 1 give 0.75, shown as 75. 1
            // and 2 give 0.333..., formatted "0.33", shown as 33. 0 and 5 give 0.
            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            double total = vSelf + vOther;
            String selfShare = df.format(vSelf / total);
            float selfShareF = Float.parseFloat(selfShare);
            binding.pbVoicePkTeamProgress.setProgress((int) (selfShareF * 100));
        }
        // The labels are rewritten in both branches, so clean() leaves both sides reading zero.
        binding.tvVoicePkTeamMemberVotesSelf.setText("我方" + FormatUtil.formatNumber(vSelf));
        binding.tvVoicePkTeamMemberVotesOther.setText("对方" + FormatUtil.formatNumber(vOther));
    }

    /**
     * Ends a PK. It stops all three countdowns and resets the bar to 50 with zero labels. It then
     * unregisters the six per-PK data keys, unlinks the other room when pkData is set and removes
     * the view.
     */
    private void clean() {
        if (mPkWaitDisposable != null) {
            mPkWaitDisposable.dispose();
        }
        if (mPkStartDisposable != null) {
            mPkStartDisposable.dispose();
        }
        if (mPkPunishDisposable != null) {
            mPkPunishDisposable.dispose();
        }
        setProgress(0, 0);

        RouteManager.getInstance().unregister(RouteKeys.TEAM_PK_PROCESS);
        RouteManager.getInstance().unregister(RouteKeys.TEAM_PK_RESULT);
        RouteManager.getInstance().unregister(RouteKeys.TEAM_PK_SELF_SENDERS);
        RouteManager.getInstance().unregister(RouteKeys.TEAM_PK_OTHER_SENDERS);
        RouteManager.getInstance().unregister(RouteKeys.TEAM_PK_VOTES);
        RouteManager.getInstance().unregister(RouteKeys.TEAM_PK_ASSISTANTS);

        if (viewModel.pkData.get() != null) {
            LiveRtcManager.getInstance().disconnectOtherRoom(viewModel.pkData.get().otherRoomID);
        }

        removeFromParent();
    }

    /**
     * 倒计时
     */
    private void updateDownTime(boolean isPunish) {

        // Any running countdown is stopped first, so only the timer for the new pkProcess writes
        // to the time text.
        if (mPkWaitDisposable != null) {
            mPkWaitDisposable.dispose();
        }
        if (mPkStartDisposable != null) {
            mPkStartDisposable.dispose();
        }
        if (mPkPunishDisposable != null) {
            mPkPunishDisposable.dispose();
        }

        // The remaining time is copied once, and each timer below counts down from this copy.
        mProcessEndTime = viewModel.pkData.get().processEndTime;
        if (viewModel.pkData.get().pkProcess == 2) {// PK等待开始倒计时
            binding.ivVoicePkTeamIcon.setVisibility(View.VISIBLE);
            binding.ivVoicePkTeamIcon.setBackgroundResource(R.mipmap.count_down);
            // interval emits 0, 1, 2, … once per second, and take(end + 1) stops after end + 1
            // ticks. The text therefore counts down from end seconds to 0. With processEndTime 10,
            // the first tick after one second shows 10 and the eleventh shows 0. Ticks are moved
            // to the main thread before views are touched.
            mPkWaitDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(mProcessEndTime + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            binding.tvVoicePkTeamTime.setText(FormatUtil.formatTime((mProcessEndTime - aLong) * 1000));
                        }
                    });
        } else if (viewModel.pkData.get().pkProcess == 3) {// PK中倒计时
            binding.ivVoicePkTeamIcon.setVisibility(View.VISIBLE);
            binding.ivVoicePkTeamIcon.setBackgroundResource(R.mipmap.icon_pk);
            // Same countdown as the waiting phase, shown with the PK icon.
            mPkStartDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(mProcessEndTime + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            binding.tvVoicePkTeamTime.setText(FormatUtil.formatTime((mProcessEndTime - aLong) * 1000));
                        }
                    });
        } else if (viewModel.pkData.get().pkProcess == 4) {
            // 惩罚倒计时
            if (viewModel.pkData.get().pkResultRoom.isWin == 1) {
                // Phase 4 needs pkResultRoom to be set. isWin 1 puts the win head on this side and
                // the fail head on the other. -1 swaps them, and 0 shows the flat icon and hides
                // both heads.
                binding.ivVoicePkTeamIcon.setVisibility(View.VISIBLE);
                binding.ivVoicePkTeamIcon.setBackgroundResource(R.mipmap.punishment_icon);
                binding.ivVoicePkTeamWinSelf.setVisibility(View.VISIBLE);
                binding.ivVoicePkTeamWinOther.setVisibility(View.VISIBLE);
                binding.ivVoicePkTeamWinSelf.setBackgroundResource(R.mipmap.win_head_icon);
                binding.ivVoicePkTeamWinOther.setBackgroundResource(R.mipmap.fail_head_icon);

                // isPunish is true only when called from TEAM_PK_RESULT, so settlement is posted
                // once for a win or loss. It is not posted when the bar is first shown or when a
                // PROCESS update arrives. A draw (isWin 0) never posts settlement.
                if (isPunish) {
                    // 结算
                    RouteManager.getInstance().post(RouteKeys.PK_SETTLEMENT, viewModel.pkData.get().pkResultRoom);
                }
            } else if (viewModel.pkData.get().pkResultRoom.isWin == 0) {
                binding.ivVoicePkTeamIcon.setVisibility(View.VISIBLE);
                binding.ivVoicePkTeamIcon.setBackgroundResource(R.mipmap.pk_flat_icon);
                binding.ivVoicePkTeamWinSelf.setVisibility(View.GONE);
                binding.ivVoicePkTeamWinOther.setVisibility(View.GONE);
            } else if (viewModel.pkData.get().pkResultRoom.isWin == -1) {
                binding.ivVoicePkTeamIcon.setVisibility(View.VISIBLE);
                binding.ivVoicePkTeamIcon.setBackgroundResource(R.mipmap.punishment_icon);
                binding.ivVoicePkTeamWinSelf.setVisibility(View.VISIBLE);
                binding.ivVoicePkTeamWinOther.setVisibility(View.VISIBLE);
                binding.ivVoicePkTeamWinSelf.setBackgroundResource(R.mipmap.fail_head_icon);
                binding.ivVoicePkTeamWinOther.setBackgroundResource(R.mipmap.win_head_icon);

                if (isPunish) {
                    // 结算
                    RouteManager.getInstance().post(RouteKeys.PK_SETTLEMENT, viewModel.pkData.get().pkResultRoom);
                }
            } else {
                // Any other isWin value hides the phase icon, but the punishment countdown below
                // still runs.
                binding.ivVoicePkTeamIcon.setVisibility(View.GONE);
            }

            // Unlike the other timers, this one closes the bar. At tick end − 1 it disposes itself
            // and posts TEAM_PK_END with the result's assistans, which reaches clean() through the
            // listener. With processEndTime 10, ticks 0 to 8 show 10 down to 2 and tick 9 ends the
            // PK, so 1 and 0 are never shown.
            mPkPunishDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(mProcessEndTime + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (mProcessEndTime - aLong - 1 == 0) {
                                mPkPunishDisposable.dispose();
                                // 处理完后。 关闭PK条
                                RouteManager.getInstance().post(RouteKeys.TEAM_PK_END, viewModel.pkData.get().pkResultRoom.assistans);
                            } else {
                                binding.tvVoicePkTeamTime.setText(FormatUtil.formatTime((mProcessEndTime - aLong) * 1000));
                            }
                        }
                    });
        } else {
            // Phases other than 2, 3 and 4 hide the icon and start no countdown, so the time text
            // keeps its last value.
            binding.ivVoicePkTeamIcon.setVisibility(View.GONE);
        }

    }

    /**
     * 更新静音
     */
    private void updateMute() {
        // hostVolumn 1 hides this side's mute icon, and any other value shows it. otherHostVolumn
        // drives the other side's icon the same way.
        if (viewModel.pkData.get().hostVolumn == 1) {
            binding.ivVoicePkTeamMuteSelf.setVisibility(View.GONE);
        } else {
            binding.ivVoicePkTeamMuteSelf.setVisibility(View.VISIBLE);
        }
        if (viewModel.pkData.get().otherHostVolumn == 1) {
            binding.ivVoicePkTeamMuteOther.setVisibility(View.GONE);
        } else {
            binding.ivVoicePkTeamMuteOther.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickUtils judges too close together are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.tvVoicePkTeamExit) {
            // Only the exit text is wired to this listener, and it is visible only to anchors. The
            // PK is quit only after the user confirms; cancel does nothing.
            ConfirmDialog.show(mContext

                    , "提示"
                    , "是否退出正在进行的PK"
                    , "否"
                    , "是"
                    , new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            // The server message is shown whatever the result code.
                            HttpApiHttpVoice.quitPK(RouteKeys.roomId, new HttpCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone data) {
                                    ToastUtils.show(msg);
                                }
                            });
                        }
                    });
        }
    }
}
