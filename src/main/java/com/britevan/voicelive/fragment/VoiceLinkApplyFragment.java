/*
 * Shows the room's queue of users asking to join the voice mic, and lets the host accept or reject
 * each request or switch automatic mic joining on and off. initData builds the list, wires the
 * listeners, then sends two requests: one for the auto-join setting and one for the waiting list.
 * The isMic field caches the auto-join setting; getAutoUpAssistant loads it, and
 * setAutoUpAssistant reads it to choose the value to send, then flips it on success. Accepting or
 * rejecting a request, pulling to refresh, and the REFRESH_WAITING_USERS route event all reload
 * the list through getWaitingUsers. Every request uses RouteKeys.roomId as the room.
 */
package com.britevan.voicelive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.model.ApiLineVoice;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ToastUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.LinkApplyAdapter;
import com.britevan.voicelive.databinding.FragmentVoiceLinkApplyBinding;
import com.britevan.voicelive.dialog.FollowConnectionDialogFragment;
import com.britevan.voicelive.viewmodel.VoiceLinkApplyViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.HttpListCallback;
import frame.lib.common.config.RouteKeys;
import frame.lib.common.bus.RouteManager;
import frame.lib.common.listener.EventListener;

import java.util.List;

/**
 * 语音直播  连麦审核
 */
public class VoiceLinkApplyFragment extends BaseMVVMFragment<FragmentVoiceLinkApplyBinding, VoiceLinkApplyViewModel> {

    /**
     * Created in initData; its row buttons call back into dealUpAssistantAsk.
     */
    private LinkApplyAdapter adapter;
    /**
     * Cached auto-join state: 0 means off and any other value is treated as on. It stays 0 until
     * getAutoUpAssistant succeeds, so a tap before that response asks the server for 1.
     */
    private int isMic;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_voice_link_apply;
    }

    @Override
    public void initData() {

        adapter = new LinkApplyAdapter(getContext());
        binding.rvLinkMic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvLinkMic.setAdapter(adapter);

        // Reject sends isAgree 0 and accept sends 1; the row position is not used by either.
        adapter.setOnApplyListener(new LinkApplyAdapter.ApplyListener() {
            @Override
            public void onReject(ApiLineVoice bean, int position) {
                // 拒绝
                dealUpAssistantAsk(bean, 0);
            }

            @Override
            public void onAccept(ApiLineVoice bean, int position) {
                // 同意
                dealUpAssistantAsk(bean, 1);
            }
        });

        // The refresh, click and event listeners are set before the first two requests go out.
        initAnchor();
        getAutoUpAssistant();
        getWaitingUsers();
    }

    // 获得当前用户自动上麦
    private void getAutoUpAssistant() {
        HttpApiHttpVoice.getAutoUpAssistant(RouteKeys.roomId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // Only code 1 changes anything; on other codes isMic keeps its old value and no
                // message is shown.
                if (code == 1) {
                    // The server returns the setting as a string in no_use. For example, "1" gives
                    // isMic 1 and the on icon, and "0" gives the off icon.
                    isMic = Integer.parseInt(data.no_use);
                    if (isMic == 0) {
                        binding.ivLinkMicOpen.setBackgroundResource(R.mipmap.icon_blue_off);
                    } else {
                        binding.ivLinkMicOpen.setBackgroundResource(R.mipmap.icon_blue_on);
                    }
                }
            }
        });
    }

    // 处理上麦申请
    private void dealUpAssistantAsk(ApiLineVoice bean, int isAgree) {

        HttpApiHttpVoice.dealUpAssistantAsk(bean.no, isAgree, bean.roomId,
                bean.uid, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        // Codes 1 and 2 both reload the waiting list before the toast. Any other
                        // code only shows the message and leaves the list as it is.
                        switch (code) {
                            case 1:
                            case 2:
                                getWaitingUsers();
                                ToastUtils.show(msg);
                                break;
                            default:
                                ToastUtils.show(msg);
                                break;
                        }
                    }
                });
    }

    // 获取等待上麦用户
    private void getWaitingUsers() {
        HttpApiHttpVoice.getWaitingUsers(RouteKeys.roomId, new HttpListCallback<ApiLineVoice>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiLineVoice> users) {
                // Both indicators are stopped on every response, success or failure, so a
                // pull-to-refresh spinner ends even when the request fails.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                if (code == 1) {

                    adapter.setData(users);

                    // The size check keeps get(0) from running on an empty list. layoutFirst is
                    // visible only when the first returned user has mikePrivilege 1; an empty list
                    // hides it.
                    if (users.size() > 0 && users.get(0).mikePrivilege == 1) {
                        binding.layoutFirst.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutFirst.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(msg);
                }

            }
        });
    }

    private void initAnchor() {


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getWaitingUsers();
            }
        });

        binding.ivLinkMicOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAutoUpAssistant();
            }
        });

        binding.tvLinkConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowConnectionDialogFragment fragment = new FollowConnectionDialogFragment();
                // The context must be a FragmentActivity, or this cast throws ClassCastException.
                fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "FollowConnectionDialogFragment");
            }
        });

        // Any sender that posts REFRESH_WAITING_USERS reloads this list. Only the one-argument
        // onEvent does work; the keyed variant is empty.
        RouteManager.getInstance().register(RouteKeys.REFRESH_WAITING_USERS, new EventListener() {
            @Override
            public void onEvent(Object data) {
                getWaitingUsers();
            }

            @Override
            public void onEvent(String key, Object data) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener registered with the view goes with it.
        RouteManager.getInstance().unregister(RouteKeys.REFRESH_WAITING_USERS);
    }

    //  开启或关闭自动上麦
    private void setAutoUpAssistant() {
        // The requested value is the inverse of isMic: 0 sends 1, and any other value sends 0.
        int autoMic = 0;
        if (isMic == 0) {// 未打开
            autoMic = 1;
        } else {
            autoMic = 0;
        }
        HttpApiHttpVoice.setAutoUpAssistant(autoMic, RouteKeys.roomId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                if (code == 1) {
                    // On success, isMic flips based on its value when the response arrives, and
                    // the icon is updated to match. On failure the state stays unchanged and the
                    // server message is shown.
                    if (isMic == 0) {
                        isMic = 1;
                        binding.ivLinkMicOpen.setBackgroundResource(R.mipmap.icon_blue_on);
                    } else {
                        isMic = 0;
                        binding.ivLinkMicOpen.setBackgroundResource(R.mipmap.icon_blue_off);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

}
