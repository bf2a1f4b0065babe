/*
 * Shows a voice-room PK (team battle) panel: two rosters of seated members, two grids of gift
 * senders, a vote bar and a countdown for the current PK phase. Nothing is built until a
 * VOICE_PK_START event arrives. Its handler attaches the view, stores the payload in
 * viewModel.pkInfo, fills the lists and registers the listeners that keep them current. Later
 * route events replace pkInfo and push new lists, votes or phase timers, and updateDownTime
 * restarts the one-second countdown for phases 2, 3 and 4. Room exit, kick-out, live end or
 * leaving the PK mic run clean(), which stops the timers, drops the PK update listeners and
 * detaches the view.
 */
package com.britevan.voicelive.component;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.britevan.base.base.BaseComponent;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.commonview.bean.VoiceVolumeBean;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.util.dialog.ConfirmDialog;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.FormatUtil;
import com.britevan.util.utils.ToastUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.AudienceAdapter;
import com.britevan.voicelive.adapter.PkMemberAdapter;
import com.britevan.voicelive.databinding.LayoutVoiceLivePkRoomBinding;
import com.britevan.voicelive.viewmodel.VoiceLivePKRoomViewModel;

import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.UserSession;
import frame.lib.common.listener.EventListener;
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
 * viewModel.pkInfo holds the latest VoicePkVO, and the click handlers and countdowns read it from
 * there. For that reason the wait, process, gift and info handlers store each new VoicePkVO there
 * before touching any view.
 */
public class VoiceLivePKRoomComponent extends BaseComponent<LayoutVoiceLivePkRoomBinding, VoiceLivePKRoomViewModel> implements View.OnClickListener {

    //主队礼物
    private AudienceAdapter selfGiftAdapter;
    //客队礼物
    private AudienceAdapter otherGiftAdapter;
    //主队
    private PkMemberAdapter pkTeamLeftAdapter;
    //客队
    private PkMemberAdapter pkTeamRightAdapter;

    //倒计时
    private Disposable mPkWaitDisposable;
    /**
     * Timer for phase 4. Its own last tick disposes it and posts either the end or the down-mic
     * event; mPkWaitDisposable plays the same role for phase 2.
     */
    private Disposable mPkPunishDisposable;
    /**
     * Timer for phase 3, which only shows the remaining seconds.
     */
    private Disposable mPkStartDisposable;
    /**
     * Length of the current phase in seconds, copied from pkInfo.processEndTime by updateDownTime.
     * The timer callbacks read this field rather than pkInfo, and it is overwritten only after the
     * old timers have been disposed.
     */
    private long mProcessEndTime;

    /**
     * Only hands context and root to BaseComponent; the view is attached later by addToParent() in
     * the VOICE_PK_START handler.
     */
    public VoiceLivePKRoomComponent(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * The null checks cover timers that were never started, for example when clean() runs before
     * any phase 2 to 4 update. The listeners registered in init() for VOICE_LIVE_END and
     * VOICE_PK_START are not unregistered here, so a later VOICE_PK_START can build the panel
     * again.
     */
    private void clean() {
        if (mPkWaitDisposable != null) {
            mPkWaitDisposable.dispose();
        }
        if (mPkPunishDisposable != null) {
            mPkPunishDisposable.dispose();
        }

        if (mPkStartDisposable != null) {
            mPkStartDisposable.dispose();
        }

        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_WAIT_UPDATE);

        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_PROCESS_UPDATE);

        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_GIFT_UPDATE);

        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_OTHER_SENDERS);

        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_SELF_SENDERS);

        RouteManager.getInstance().unregister(RouteKeys.VOICE_PK_INFO_UPDATE);
        removeFromParent();
    }

    /**
     * Registers the route listeners that drive the panel and is called from each VOICE_PK_START,
     * after initView(), so the adapters these handlers use already exist. Each listener acts only
     * in the one-argument onEvent; the keyed overload is left empty.
     */
    private void initListener() {
        binding.tvVoicePkRoomExit.setOnClickListener(this);

        // Room exit, kick-out and leaving the PK mic (the next two registrations) all end the
        // panel through clean().
        RouteManager.getInstance().register(RouteKeys.VOICE_ROOM_EXIT, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                clean();
            }
        });
        RouteManager.getInstance().register(RouteKeys.VOICE_ROOM_KICK_OUT, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                clean();
            }
        });
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_DOWN_MIC, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                clean();
            }
        });

        // Wait updates replace pkInfo and restart the countdown with isPunishStart false, so a
        // result event is never posted from this path.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_WAIT_UPDATE, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                //更新倒计时
                viewModel.pkInfo.set((VoicePkVO) value);
                updateDownTime(false);
            }
        });

        // Process updates pass true, which is the only path on which updateDownTime posts
        // VOICE_PK_RESULT for a phase 4 win or loss.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_PROCESS_UPDATE, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                //更新倒计时
                viewModel.pkInfo.set((VoicePkVO) value);
                updateDownTime(true);
            }
        });

        // The payload is cast to a raw List and given to the home gift-sender grid as is; a
        // payload of another type would throw ClassCastException here.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_SELF_SENDERS, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                //更新主队
                selfGiftAdapter.setData((List) value);

            }
        });

        RouteManager.getInstance().register(RouteKeys.VOICE_PK_OTHER_SENDERS, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                //更新敌队
                otherGiftAdapter.setData((List) value);
            }
        });


        // Gift updates carry the full PK state, so both rosters and both vote totals are refreshed
        // together and the bar follows the new scores.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_GIFT_UPDATE, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                VoicePkVO pkVOInfo = (VoicePkVO) value;
                viewModel.pkInfo.set(pkVOInfo);

                pkTeamLeftAdapter.setData(pkVOInfo.thisAssistans);
                pkTeamRightAdapter.setData(pkVOInfo.otherAssistans);

                setProgress(pkVOInfo.totalVotes, pkVOInfo.otherTotalVotes);
            }
        });

        // Does the same as the gift update, but leaves the vote labels and bar untouched.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_INFO_UPDATE, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                VoicePkVO pkVOInfo = (VoicePkVO) value;
                viewModel.pkInfo.set(pkVOInfo);
                pkTeamLeftAdapter.setData(pkVOInfo.thisAssistans);
                pkTeamRightAdapter.setData(pkVOInfo.otherAssistans);
            }
        });


        // Only members whose sticker object exists and has a non-empty gifUrl are passed to
        // updateSticker; the others keep their current state. This payload is not stored in the
        // view model, and both lists and every usersVoiceAssistan must be non-null or the loops
        // throw.
        RouteManager.getInstance().register(RouteKeys.VOICE_PK_STICKER, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                VoicePkVO pkVOInfo = (VoicePkVO) value;
                for (int i = 0; i < pkVOInfo.thisAssistans.size(); i++) {
                    if (pkVOInfo.thisAssistans.get(i).usersVoiceAssistan.appStrickerVO != null
                            && !TextUtils.isEmpty(pkVOInfo.thisAssistans.get(i).usersVoiceAssistan.appStrickerVO.gifUrl)) {
                        pkTeamLeftAdapter.updateSticker(pkVOInfo.thisAssistans.get(i));
                    }
                }
                for (int i = 0; i < pkVOInfo.otherAssistans.size(); i++) {
                    if (pkVOInfo.otherAssistans.get(i).usersVoiceAssistan.appStrickerVO != null
                            && !TextUtils.isEmpty(pkVOInfo.otherAssistans.get(i).usersVoiceAssistan.appStrickerVO.gifUrl)) {
                        pkTeamRightAdapter.updateSticker(pkVOInfo.otherAssistans.get(i));
                    }
                }
            }
        });

        // Each volume event is passed to both rosters with its uid and audio level.
        RouteManager.getInstance().register(RouteKeys.VOICE_VOLUME, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }
            public void onEvent(Object value) {
                //声波变化
                VoiceVolumeBean voiceVolumeBean = (VoiceVolumeBean)value;
                if (pkTeamLeftAdapter != null) {
                    pkTeamLeftAdapter.updateVolume(voiceVolumeBean.uid, voiceVolumeBean.audioLevel);
                }
                if (pkTeamRightAdapter != null) {
                    pkTeamRightAdapter.updateVolume(voiceVolumeBean.uid, voiceVolumeBean.audioLevel);
                }
            }
        });
    }

    /**
     * Builds the gift-sender grids with three columns and the member grids with two from the
     * pkInfo just stored by VOICE_PK_START, so pkInfo.get() must be non-null here. The exit button
     * is shown only to the anchor. Both win/lose head icons start hidden until a phase 4 result
     * sets them.
     */
    private void initView() {

        binding.rvVoicePkRoomAudienceSelf.setLayoutManager(new GridLayoutManager(mContext, 3));
        selfGiftAdapter = new AudienceAdapter(mContext);
        binding.rvVoicePkRoomAudienceSelf.setAdapter(selfGiftAdapter);
        selfGiftAdapter.setData(viewModel.pkInfo.get().thisSenders);

        binding.rvVoicePkRoomAudienceOther.setLayoutManager(new GridLayoutManager(mContext, 3));
        otherGiftAdapter = new AudienceAdapter(mContext);
        binding.rvVoicePkRoomAudienceOther.setAdapter(otherGiftAdapter);
        otherGiftAdapter.setData(viewModel.pkInfo.get().otherSenders);


        // Draws the initial vote labels and bar from the start payload's totals.
        setProgress(viewModel.pkInfo.get().totalVotes, viewModel.pkInfo.get().otherTotalVotes);

        if (RouteKeys.currentRole == RouteKeys.Role.ANCHOR) {
            binding.tvVoicePkRoomExit.setVisibility(View.VISIBLE);
        } else {
            binding.tvVoicePkRoomExit.setVisibility(View.GONE);
        }

        binding.ivVoicePkRoomWinSelf.setVisibility(View.GONE);
        binding.ivVoicePkRoomWinOther.setVisibility(View.GONE);

        //主队
        binding.rvVoicePkRoomMemberSelf.setLayoutManager(new GridLayoutManager(mContext, 2));
        pkTeamLeftAdapter = new PkMemberAdapter(mContext);
        binding.rvVoicePkRoomMemberSelf.setAdapter(pkTeamLeftAdapter);
        pkTeamLeftAdapter.setData(viewModel.pkInfo.get().thisAssistans);
        // Clicks index the current pkInfo.thisAssistans by adapter position. The gift and info
        // handlers keep the two aligned by updating the adapter and pkInfo from the same
        // VoicePkVO. The anchor's click forwards the seat's usersVoiceAssistan through
        // VOICE_ASSISTANT_CLICK. For others, status 1 posts the seat's uid to VOICE_SHOW_USER,
        // retireState 1 calls authUpAssistan with the seat no and room id, and any other case
        // shows a fixed toast.
        pkTeamLeftAdapter.setOnMemberClickListener(new PkMemberAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(int position) {

                if (RouteKeys.currentRole == RouteKeys.Role.ANCHOR) {
                    //是主播
                    RouteManager.getInstance().post(RouteKeys.VOICE_ASSISTANT_CLICK,
                            viewModel.pkInfo.get().thisAssistans.get(position).usersVoiceAssistan);
                } else {
                    if (viewModel.pkInfo.get().thisAssistans.get(position).usersVoiceAssistan.status == 1) {
                        RouteManager.getInstance().post(RouteKeys.VOICE_SHOW_USER, viewModel.pkInfo.get().thisAssistans.get(position).usersVoiceAssistan.uid);
                    } else if (viewModel.pkInfo.get().thisAssistans.get(position).usersVoiceAssistan.retireState == 1) {
                        HttpApiHttpVoice.authUpAssistan(viewModel.pkInfo.get().thisAssistans.get(position).usersVoiceAssistan.no, RouteKeys.roomId, new HttpCallback<ApiUsersVoiceAssistan>() {
                            @Override
                            public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan apiUsersVoiceAssistan) {
                                // Only failures show the server message; code 1 is silent and the
                                // returned seat data is not used here.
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
        });

        //客队
        binding.rvVoicePkRoomMemberOther.setLayoutManager(new GridLayoutManager(mContext, 2));
        pkTeamRightAdapter = new PkMemberAdapter(mContext);
        binding.rvVoicePkRoomMemberOther.setAdapter(pkTeamRightAdapter);
        pkTeamRightAdapter.setData(viewModel.pkInfo.get().otherAssistans);
        // Same click handling as the home roster, but indexing pkInfo.otherAssistans.
        pkTeamRightAdapter.setOnMemberClickListener(new PkMemberAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(int position) {

                if (RouteKeys.currentRole == RouteKeys.Role.ANCHOR) {
                    //是主播
                    RouteManager.getInstance().post(RouteKeys.VOICE_ASSISTANT_CLICK,
                            viewModel.pkInfo.get().otherAssistans.get(position).usersVoiceAssistan);
                } else {
                    if (viewModel.pkInfo.get().otherAssistans.get(position).usersVoiceAssistan.status == 1) {
                        RouteManager.getInstance().post(RouteKeys.VOICE_SHOW_USER, viewModel.pkInfo.get().otherAssistans.get(position).usersVoiceAssistan.uid);
                    } else if (viewModel.pkInfo.get().otherAssistans.get(position).usersVoiceAssistan.retireState == 1) {
                        HttpApiHttpVoice.authUpAssistan(viewModel.pkInfo.get().otherAssistans.get(position).usersVoiceAssistan.no, RouteKeys.roomId, new HttpCallback<ApiUsersVoiceAssistan>() {
                            @Override
                            public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan apiUsersVoiceAssistan) {
                                // Unlike the home-team handler, a null body with code 1 also shows
                                // the message.
                                if (code != 1 || apiUsersVoiceAssistan == null) {
                                    ToastUtils.show(msg);
                                }
                            }
                        });
                    } else {
                        ToastUtils.show("该麦已被封");
                    }
                }
            }
        });

        // Starts the timer for whatever phase the start payload is in; passing false keeps this
        // first render from posting a result.
        updateDownTime(false);

    }

    /**
     * Writes both vote labels and sets the bar to the home team's share in percent. With 30 and
     * 10, 30/40 = 0.75 is formatted "0.75" and the bar is set to 75; with 1 and 2, 0.333… becomes
     * "0.33" and 33. When both totals are zero, 0/0 would have no share, so the bar is fixed at
     * 50.
     */
    private void setProgress(double totalVotes, double otherTotalVotes) {
        binding.tvVoicePkRoomVotesSelf.setText("我方" + FormatUtil.formatNumber(totalVotes));
        binding.tvVoicePkRoomVotesOther.setText("对方" + FormatUtil.formatNumber(otherTotalVotes));
        if (totalVotes == otherTotalVotes && totalVotes == 0) {
            binding.pbVoicePkRoomProgress.setProgress(50);
        } else {
            // Locale.US symbols keep the decimal separator a dot, so Float.parseFloat can read the
            // string even on devices whose locale writes a comma.
            DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String selfWorth = decimalFormat.format(totalVotes / (totalVotes + otherTotalVotes));
            float selfWorthF = Float.parseFloat(selfWorth);
            binding.pbVoicePkRoomProgress.setProgress((int) (selfWorthF * 100));
        }
        //将double字符保存2位小数，位数不足时用0补齐
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_voice_live_pk_room;
    }

    /**
     * Registers the two listeners that outlive a single PK. Live end cleans up, and PK start
     * builds the panel; every other listener is registered per PK in initListener().
     */
    @Override
    protected void init() {
        RouteManager.getInstance().register(RouteKeys.VOICE_LIVE_END, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                clean();
            }
        });


        RouteManager.getInstance().register(RouteKeys.VOICE_PK_START, new EventListener() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object value) {
                // The order matters: pkInfo must be set before initView() reads it, and initView()
                // must create the adapters before initListener() registers the handlers that call
                // them.
                addToParent();
                viewModel.pkInfo.set((VoicePkVO) value);
                initView();
                initListener();
                /**
                 * 初始化完控制条，返回控制条Botom数据
                 */
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // getBottom() reads 0 until the view has been laid out, so the bottom edge
                        // is read 300 ms after setup and posted as VOICE_PK_ROOM_BOTTOM.
                        RouteManager.getInstance().post(RouteKeys.VOICE_PK_ROOM_BOTTOM,
                                binding.layoutRoomPkChild.getBottom());
                    }
                }, 300);

            }
        });
    }

    /**
     * isFastClick() drops rapid repeat taps, so the confirm dialog is not opened twice; the exit
     * button is the only view wired to this listener.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvVoicePkRoomExit) {


            ConfirmDialog.show(mContext, "提示", "是否退出正在进行的PK", "否", "是", new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    //退出PK
                    HttpApiHttpVoice.quitPK(RouteKeys.roomId, new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            // The server message is shown whatever the result code, and nothing
                            // else is done here on success.
                            ToastUtils.show(msg);
                        }
                    });
                }

            });
        }
    }

    /**
     * Disposes all three timers first, so at most one countdown runs, then starts the one for the
     * current pkProcess. processEndTime is treated as a count of seconds: interval emits 0, 1, 2…
     * once per second and take() stops after that many ticks. Phases 2 and 3 differ only in icon
     * and timer field. Phase 4 shows the result and closes the PK when time runs out. Any other
     * value hides the phase icon and starts no timer.
     */
    public void updateDownTime(boolean isPunishStart) {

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
        if (viewModel.pkInfo.get().pkProcess == 2) {
            //倒计时
            binding.ivVoicePkRoomIcon.setVisibility(View.VISIBLE);
            binding.ivVoicePkRoomIcon.setBackgroundResource(R.mipmap.count_down);
            // With processEndTime 5, ticks 0 to 4 arrive at 1 s to 5 s and show 5 s, 4 s, 3 s, 2 s
            // and 1 s. The stream then completes and the last value stays on screen. A count of
            // zero emits nothing, and a negative count makes take() throw.
            mPkWaitDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(mProcessEndTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            binding.tvVoicePkRoomTime.setText(FormatUtil.formatTime((mProcessEndTime - aLong) * 1000));

                        }
                    });
        } else if (viewModel.pkInfo.get().pkProcess == 3) {
            binding.ivVoicePkRoomIcon.setVisibility(View.VISIBLE);
            binding.ivVoicePkRoomIcon.setBackgroundResource(R.mipmap.icon_pk);
            mPkStartDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(mProcessEndTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            binding.tvVoicePkRoomTime.setText(FormatUtil.formatTime((mProcessEndTime - aLong) * 1000));
                        }
                    });
        } else if (viewModel.pkInfo.get().pkProcess == 4) {
            // isWin 1 and 2 mirror each other: 1 puts the win head on the home side, and 2 puts it
            // on the other side. Value 0 hides both heads and shows pk_flat_icon. VOICE_PK_RESULT
            // is posted only when isPunishStart is true, and never for value 0.
            if (viewModel.pkInfo.get().pkResultRoom.isWin == 1) {
                binding.ivVoicePkRoomIcon.setVisibility(View.VISIBLE);
                binding.ivVoicePkRoomIcon.setBackgroundResource(R.mipmap.punishment_icon);
                binding.ivVoicePkRoomWinSelf.setVisibility(View.VISIBLE);
                binding.ivVoicePkRoomWinOther.setVisibility(View.VISIBLE);
                binding.ivVoicePkRoomWinSelf.setBackgroundResource(R.mipmap.win_head_icon);
                binding.ivVoicePkRoomWinOther.setBackgroundResource(R.mipmap.fail_head_icon);
                if (isPunishStart) {
                    RouteManager.getInstance().post(RouteKeys.VOICE_PK_RESULT, viewModel.pkInfo.get().pkResultRoom);
                }
            } else if (viewModel.pkInfo.get().pkResultRoom.isWin == 0) {
                binding.ivVoicePkRoomIcon.setVisibility(View.VISIBLE);
                binding.ivVoicePkRoomIcon.setBackgroundResource(R.mipmap.pk_flat_icon);
                binding.ivVoicePkRoomWinSelf.setVisibility(View.GONE);
                binding.ivVoicePkRoomWinOther.setVisibility(View.GONE);
            } else if (viewModel.pkInfo.get().pkResultRoom.isWin == 2) {
                binding.ivVoicePkRoomIcon.setVisibility(View.VISIBLE);
                binding.ivVoicePkRoomIcon.setBackgroundResource(R.mipmap.punishment_icon);
                binding.ivVoicePkRoomWinSelf.setVisibility(View.VISIBLE);
                binding.ivVoicePkRoomWinOther.setVisibility(View.VISIBLE);
                binding.ivVoicePkRoomWinSelf.setBackgroundResource(R.mipmap.fail_head_icon);
                binding.ivVoicePkRoomWinOther.setBackgroundResource(R.mipmap.win_head_icon);
                if (isPunishStart) {
                    RouteManager.getInstance().post(RouteKeys.VOICE_PK_RESULT, viewModel.pkInfo.get().pkResultRoom);
                }
            } else {
                // For any other isWin the icon is hidden, but the phase 4 timer below still
                // starts.
                binding.ivVoicePkRoomIcon.setVisibility(View.GONE);
            }

            // Shows one second less than the other phases. With processEndTime 3, tick 0 shows 2 s
            // and tick 1 shows 1 s, while tick 2 reaches zero and ends the PK instead of showing
            // 0. With processEndTime 0 nothing is emitted, so no end event is posted from here.
            mPkPunishDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .take(mProcessEndTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (mProcessEndTime - 1 - aLong == 0) {
                                //惩罚结束，PK房间消失
                                mPkPunishDisposable.dispose();
                                // The anchor posts VOICE_PK_END with the whole pkInfo. Everyone
                                // else posts VOICE_PK_DOWN_MIC with the result's assistans, and
                                // the listener for that key registered in initListener answers
                                // with clean().
                                if (RouteKeys.anchorId == UserSession.getUserId()) {
                                    RouteManager.getInstance().post(RouteKeys.VOICE_PK_END, viewModel.pkInfo.get());
                                } else {
                                    RouteManager.getInstance().post(RouteKeys.VOICE_PK_DOWN_MIC, viewModel.pkInfo.get().pkResultRoom.assistans);
                                }
                            } else {
                                binding.tvVoicePkRoomTime.setText(FormatUtil.formatTime((mProcessEndTime - 1 - aLong) * 1000));
                            }
                        }
                    });
        } else {
            binding.ivVoicePkRoomIcon.setVisibility(View.GONE);
        }
    }
}
