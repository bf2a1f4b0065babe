/*
 * Drives the voice room's seat grid: it shows or hides the grid, fills it with seat entries and
 * reports the grid's bottom edge to other views, all in response to RouteManager events and socket
 * messages. init registers the route listeners. A JOIN_ROOM_SUCCESS that carries a seat list
 * builds the four-column grid and a new MikeAdapter. After that, the list, volume and socket
 * handlers feed that adapter. A seat tap either posts a route event or calls the HTTP request to
 * take the seat. Socket callbacks about the current user write the shared static
 * RouteKeys.micState and micOnOff before posting SELF_* events for other components.
 */
package com.britevan.voicelive.component;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.britevan.base.base.BaseComponent;
import com.britevan.buslivebas.socketmsg.IMRcvVoiceOperation;
import com.britevan.buslivebas.socketmsg.IMRcvVoiceUpDownAssistan;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.model.RoomAssistantPromptVO;
import com.britevan.commonview.bean.VoiceVolumeBean;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.livecommon.socket.LiveInitializer;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.GridSpacingItemDecoration;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.MikeAdapter;
import com.britevan.voicelive.databinding.LayoutVoiceLiveMikeBinding;
import com.britevan.voicelive.viewmodel.VoiceLiveMikeViewModel;
import com.wengying666.imsocket.SocketClient;

import frame.lib.common.bus.RouteManager;
import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.UserSession;
import frame.lib.common.listener.EventListener;
import frame.app.core.socket.SocketManager;

import java.util.List;

/**
 * 语音直播-麦位
 */
public class VoiceLiveMikeComponent extends BaseComponent<LayoutVoiceLiveMikeBinding, VoiceLiveMikeViewModel> implements LiveInitializer {

    /**
     * Created anew on each JOIN_ROOM_SUCCESS that carries a seat list and stays null until then,
     * which is why the volume and socket handlers test it before use.
     */
    private MikeAdapter mikeAdapter;
    /**
     * Built once in init and reused, so the join handler can remove this same instance before
     * adding it again.
     */
    private GridSpacingItemDecoration itemDecoration;

    public VoiceLiveMikeComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_voice_live_mike;
    }

    @Override
    protected void init() {
        itemDecoration = new GridSpacingItemDecoration(mContext, 0, 15.0F, 8.0F);

        /*
         * 进房成功
         */
        RouteManager.getInstance().register(RouteKeys.JOIN_ROOM_SUCCESS, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // The payload is cast without a type check, so posting JOIN_ROOM_SUCCESS with
                // anything else throws ClassCastException. A join without assistanList returns
                // here, leaving the component unattached and mikeAdapter unset.
                AppJoinRoomVO vo = (AppJoinRoomVO)o;
                if (vo.assistanList == null) {
                    return;
                }

                addToParent();

                // During a PK, types 1, 2 and 3 hide the grid and forward the PK data under the
                // matching hide event. Any other type, or no PK at all, shows the grid. For
                // example, pkType 2 hides the grid and posts PK_TWO_HIDE_MIKE.
                if (vo.voicePkVO != null) {
                    if (vo.voicePkVO.pkType == 1) {
                        setGONE(binding.getRoot());
                        RouteManager.getInstance().post(RouteKeys.PK_ONE_HIDE_MIKE, vo.voicePkVO);
                    } else if (vo.voicePkVO.pkType == 2) {
                        setGONE(binding.getRoot());
                        RouteManager.getInstance().post(RouteKeys.PK_TWO_HIDE_MIKE, vo.voicePkVO);
                    } else if (vo.voicePkVO.pkType == 3) {
                        setGONE(binding.getRoot());
                        RouteManager.getInstance().post(RouteKeys.PK_THREE_HIDE_MIKE, vo.voicePkVO);
                    } else {
                        setVisibility(binding.getRoot());

                        // MIKE_VISIBLE goes out at once, but the bottom edge is read 300 ms later,
                        // after the visibility change has had time to be laid out. Reading
                        // getBottom right away could give the position from before the pending
                        // layout pass.
                        RouteManager.getInstance().post(RouteKeys.MIKE_VISIBLE, null);
                        // The no-argument Handler binds to the calling thread's Looper, so this
                        // listener must run on a thread that has one, such as the main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RouteManager.getInstance().post(RouteKeys.MIKE_BOTTOM_CHANGED, binding.layoutMikeChild.getBottom());
                            }
                        }, 300);
                    }
                } else {
                    setVisibility(binding.getRoot());

                    RouteManager.getInstance().post(RouteKeys.MIKE_VISIBLE, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RouteManager.getInstance().post(RouteKeys.MIKE_BOTTOM_CHANGED, binding.layoutMikeChild.getBottom());
                        }
                    }, 300);
                }

                // Four columns with vertical scrolling switched off, so every seat is laid out at
                // once; for example, eight seats make two rows of four.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };

                binding.rvMikeList.setLayoutManager(layoutManager);
                // Removing first keeps a repeated join from stacking a second copy of the same
                // spacing on the list.
                binding.rvMikeList.removeItemDecoration(itemDecoration);
                binding.rvMikeList.addItemDecoration(itemDecoration);
                // A fresh adapter per join replaces any earlier one, so state held by a previous
                // room's adapter is not reused.
                mikeAdapter = new MikeAdapter(mContext);
                binding.rvMikeList.setAdapter(mikeAdapter);

                mikeAdapter.setData(vo.assistanList);
                mikeAdapter.setOnMikeClickListener(new MikeAdapter.OnMikeClickListener() {
                    @Override
                    public void onMikeClick(int position, ApiUsersVoiceAssistan vo) {
                        // Anchors only forward the tapped seat. For everyone else, an occupied
                        // seat (status 1) opens the occupant's profile by uid. The vo parameter
                        // here is the tapped seat and hides the join payload of the same name.
                        if (RouteKeys.currentRole == RouteKeys.Role.ANCHOR) {
                            //主播点击麦位
                            RouteManager.getInstance().post(RouteKeys.ANCHOR_ASSISTANT_CLICK, vo);
                        } else {
                            if (vo.status == 1) { //有人在占用这个麦位
                                //弹出个人资料
                                RouteManager.getInstance().post(RouteKeys.ASSISTANT_SELECTED, vo.uid);
                            } else { //没人占用这个麦位
                                // A free seat is requested only when retireState is 1; any other
                                // value shows the toast saying the seat is sealed.
                                if (vo.retireState == 1) { //麦位未封锁
                                    //点击上麦
                                    HttpApiHttpVoice.authUpAssistan(vo.no, RouteKeys.roomId, new HttpCallback<ApiUsersVoiceAssistan>() {
                                        @Override
                                        public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan info) {
                                            // The request asks for seat vo.no in RouteKeys.roomId.
                                            // Code 1 sets the shared micState to 2, and any other
                                            // code shows the server message. The grid is not
                                            // touched here; the onUpVoiceAssistan socket callback
                                            // below updates it and sets micState to 3.
                                            if (code == 1) {
                                                RouteKeys.micState = 2;
                                            } else {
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
            }

            @Override
            public void onEvent(String s, Object o) { }
        });


        /*
         * 退出房间
         */
        RouteManager.getInstance().register(RouteKeys.ROOM_EXIT, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // Exit and kick are handled alike, by detaching the component from its parent.
                removeFromParent();
            }

            @Override
            public void onEvent(String s, Object o) { }
        });


        /*
         * 踢出房间
         */
        RouteManager.getInstance().register(RouteKeys.ROOM_KICKED, new EventListener() {
            @Override
            public void onEvent(Object o) {
                removeFromParent();
            }

            @Override
            public void onEvent(String s, Object o) { }
        });


        /*
         * 隐藏麦位
         */
        RouteManager.getInstance().register(RouteKeys.PK_TWO_HIDE_MIKE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // The three PK hide events, whether posted by the join handler above or from
                // elsewhere, only hide the grid and leave the adapter and its data as they are.
                setGONE(binding.getRoot());
            }

            @Override
            public void onEvent(String s, Object o) { }
        });
        RouteManager.getInstance().register(RouteKeys.PK_THREE_HIDE_MIKE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                setGONE(binding.getRoot());
            }

            @Override
            public void onEvent(String s, Object o) { }
        });
        RouteManager.getInstance().register(RouteKeys.PK_ONE_HIDE_MIKE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                setGONE(binding.getRoot());
            }

            @Override
            public void onEvent(String s, Object o) { }
        });


        /*
         * 麦位列表状态改变
         */
        RouteManager.getInstance().register(RouteKeys.MIKE_LIST_UPDATE, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // Update, refresh and sync run the same steps: show the grid, replace the
                // adapter's list with the payload, redraw every item, then report the new bottom
                // edge after 300 ms. The cast to List is checked but its element type is not, so a
                // list of the wrong type fails only when the adapter reads an item.
                setVisibility(binding.getRoot());

                mikeAdapter.setData((List<ApiUsersVoiceAssistan>)o);
                mikeAdapter.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RouteManager.getInstance().post(RouteKeys.MIKE_BOTTOM_CHANGED, binding.layoutMikeChild.getBottom());
                    }
                }, 300);
            }

            @Override
            public void onEvent(String s, Object o) { }
        });


        /*
         * 麦位列表状态刷新
         */
        RouteManager.getInstance().register(RouteKeys.MIKE_LIST_REFRESH, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // Same sequence as MIKE_LIST_UPDATE, payload included.
                setVisibility(binding.getRoot());

                mikeAdapter.setData((List<ApiUsersVoiceAssistan>)o);
                mikeAdapter.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RouteManager.getInstance().post(RouteKeys.MIKE_BOTTOM_CHANGED, binding.layoutMikeChild.getBottom());
                    }
                }, 300);
            }

            @Override
            public void onEvent(String s, Object o) { }
        });


        /*
         * 麦位列表重置
         */
        RouteManager.getInstance().register(RouteKeys.MIKE_LIST_SYNC, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // Same sequence again; a sync replaces the whole list just as an update does.
                setVisibility(binding.getRoot());

                mikeAdapter.setData((List<ApiUsersVoiceAssistan>)o);
                mikeAdapter.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RouteManager.getInstance().post(RouteKeys.MIKE_BOTTOM_CHANGED, binding.layoutMikeChild.getBottom());
                    }
                }, 300);
            }

            @Override
            public void onEvent(String s, Object o) { }
        });


        /*
         * 麦位音量变化
         */
        RouteManager.getInstance().register(RouteKeys.MIKE_VOLUME, new EventListener() {
            @Override
            public void onEvent(Object o) {
                // Only positive levels are forwarded, so a level of 0 never reaches the adapter.
                // The null check covers volume events that arrive before the first join has built
                // the adapter.
                VoiceVolumeBean vo = (VoiceVolumeBean)o;
                if(vo.audioLevel > 0){
                    if(mikeAdapter != null){
                        mikeAdapter.updateVolume(vo.uid, vo.audioLevel);
                    }
                }
            }

            @Override
            public void onEvent(String s, Object o) { }
        });

    }


    /**
     * Registers two receivers under the same command: the first handles seat-list operations, the
     * second handles seat requests and invitations. Callbacks that concern the current user
     * compare the message uid with UserSession.getUserId().
     */
    @Override
    public void init(String cmd, SocketClient mSocketClient) {
        //上下麦列表信息
        SocketManager.register(cmd, new IMRcvVoiceOperation() {

            @Override
            public void LockThisAssistan(int current, List<ApiUsersVoiceAssistan> assistans) {
                // The new list goes to the adapter when one exists and is rebroadcast as
                // ASSISTANT_LIST_CHANGED, so other components see the same seats.
                if (mikeAdapter != null) {
                    mikeAdapter.setData(assistans);
                }
                RouteManager.getInstance().post(RouteKeys.ASSISTANT_LIST_CHANGED, assistans);
            }

            @Override
            public void downVoiceAssistan(List<ApiUsersVoiceAssistan> assistans, long uid) {
                if (mikeAdapter != null) {
                    mikeAdapter.setData(assistans);
                }
                RouteManager.getInstance().post(RouteKeys.ASSISTANT_LIST_CHANGED, assistans);

                // Only when the change concerns the current user does micState drop to 1 and
                // SELF_LEFT_MIKE go out; other users' changes only refresh the list.
                if (uid == UserSession.getUserId()) {
                    RouteKeys.micState = 1;
                    RouteManager.getInstance().post(RouteKeys.SELF_LEFT_MIKE, null);
                }
            }

            @Override
            public void hostOffVolumn(int closeType) {
                RouteManager.getInstance().post(RouteKeys.HOST_VOLUME_OFF, closeType);
            }

            @Override
            public void kickOutAssistan(long uid, List<ApiUsersVoiceAssistan> assistans) {
                if (mikeAdapter != null) {
                    mikeAdapter.setData(assistans);
                }
                RouteManager.getInstance().post(RouteKeys.ASSISTANT_LIST_CHANGED, assistans);

                // Being kicked from a seat is handled like leaving it: for the current user,
                // micState becomes 1 and SELF_LEFT_MIKE is posted.
                if (uid == UserSession.getUserId()) {
                    RouteKeys.micState = 1;
                    RouteManager.getInstance().post(RouteKeys.SELF_LEFT_MIKE, null);
                }
            }

            @Override
            public void offVolumn(List<ApiUsersVoiceAssistan> assistans, long uid) {
                if (mikeAdapter != null) {
                    mikeAdapter.setData(assistans);
                }

                // For the current user, the loop finds their own entry and posts its onOffState,
                // stopping at the first match. If the user is not in the list, nothing is posted.
                // Unlike the other list callbacks, no ASSISTANT_LIST_CHANGED goes out here.
                if (uid == UserSession.getUserId()) {
                    for (int i = 0; i < assistans.size(); ++i) {
                        if (UserSession.getUserId() == assistans.get(i).uid) {
                            RouteManager.getInstance().post(RouteKeys.SELF_VOLUME_STATE, assistans.get(i).onOffState);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onUpVoiceAssistan(List<ApiUsersVoiceAssistan> assistans, long uid) {
                if (mikeAdapter != null) {
                    mikeAdapter.setData(assistans);
                }
                RouteManager.getInstance().post(RouteKeys.ASSISTANT_LIST_CHANGED, assistans);

                // The current user counts as seated only if their uid is in the new list. Then
                // micState becomes 3, micOnOff takes that seat's onOffState, and SELF_UP_MIKE is
                // posted once.
                if (uid == UserSession.getUserId()) {
                    for (ApiUsersVoiceAssistan vo : assistans) {
                        if (vo.uid == UserSession.getUserId()) {
                            RouteKeys.micState = 3;
                            RouteKeys.micOnOff = vo.onOffState;
                            RouteManager.getInstance().post(RouteKeys.SELF_UP_MIKE, null);
                            break;
                        }
                    }
                }
            }

            @Override
            public void sendAnchorSticker(ApiUsersVoiceAssistan vo) {
                if (vo != null) {
                    // Only the sticker's gifUrl is posted, not the seat entry itself.
                    RouteManager.getInstance().post(RouteKeys.ANCHOR_STICKER, vo.appStrickerVO.gifUrl);
                }
            }

            @Override
            public void sendAnchorVotes(long uid, double votes) {

            }

            @Override
            public void sendGift(List<ApiUsersVoiceAssistan> assistans) {
                // Gift updates only replace the adapter data and post no event.
                if (mikeAdapter != null) {
                    mikeAdapter.setData(assistans);
                }
            }

            @Override
            public void sendStricker(int assNo, List<ApiUsersVoiceAssistan> assistans) {
                // Every entry whose seat number equals assNo is passed to updateItem, because the
                // loop does not stop at a match. With no match, nothing changes.
                for (int i = 0; i < assistans.size(); ++i) {
                    if (assNo == assistans.get(i).no) {
                        if (mikeAdapter != null) {
                            mikeAdapter.updateItem(assistans.get(i));
                        }
                    }
                }
            }

            @Override
            public void onOtherMsg(Object object) {

            }
        });


        //上下麦事件信息
        SocketManager.register(cmd, new IMRcvVoiceUpDownAssistan() {
            @Override
            public void onVoiceLineNumber(long uid, int lineNumber) {
                // The message uid is compared with the current room id, so messages tagged with
                // another room are dropped.
                if (uid == RouteKeys.roomId) {
                    RouteManager.getInstance().post(RouteKeys.VOICE_LINE_NUMBER, lineNumber);
                }
            }

            @Override
            public void onVoiceLineRequset(ApiUsersVoiceAssistan vo) {

            }

            @Override
            public void agreeUpAstApply(long uid) {

            }

            @Override
            public void applyUpTimeOut(long uid) {

            }

            @Override
            public void refuseUpAstApply(long uid) {
                // Shown for every refusal message; unlike the invite reply below, there is no
                // room-id filter.
                ToastUtils.show("主播已拒绝");
            }

            @Override
            public void replyInviteAssistant(long uid, int lineNumber) {
                if (uid == RouteKeys.roomId) {
                    // lineNumber 1, 2 and 3 show the agreed, refused and timed-out toasts; any
                    // other value is ignored.
                    if (lineNumber == 1) {
                        ToastUtils.show("用户已同意上麦");
                    } else if (lineNumber == 2) {
                        ToastUtils.show("用户已拒绝上麦");
                    } else if (lineNumber == 3) {
                        ToastUtils.show("邀请用户上麦操作已超时");
                    }
                }
            }

            @Override
            public void cancelApplyUp(long uid) {

            }

            @Override
            public void onVoiceAssistantPrompt(long uid, RoomAssistantPromptVO vo) {
                // Prompts for the current room are forwarded unchanged as ASSISTANT_PROMPT.
                if (uid == RouteKeys.roomId) {
                    RouteManager.getInstance().post(RouteKeys.ASSISTANT_PROMPT, vo);
                }
            }

            @Override
            public void onOtherMsg(Object object) {

            }
        });
    }


    public void init(VoiceVolumeBean vo) {

    }


}
