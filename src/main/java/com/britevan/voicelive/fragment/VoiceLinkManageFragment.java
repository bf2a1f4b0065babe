/*
 * Lists the users now on the room's mic and lets the host hang up a user or toggle a user's
 * speaking ban. initData sets up the list, registers the listeners and loads the users. A hang-up
 * calls autoRefresh, which shows the spinner and fires the refresh listener, so the list is
 * reloaded through getAssistantUserInfoList. A mute toggle instead flips the row's local flag and
 * redraws the list, with no reload.
 */
package com.britevan.voicelive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.model.AssistantUserInfoVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.util.utils.ToastUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.LinkManageAdapter;
import com.britevan.voicelive.databinding.FragmentVoiceLinkManageBinding;
import com.britevan.voicelive.viewmodel.VoiceLinkManageViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.HttpListCallback;
import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.UserSession;

import java.util.List;

/**
 * 语音直播  语麦管理
 */
public class VoiceLinkManageFragment extends BaseMVVMFragment<FragmentVoiceLinkManageBinding, VoiceLinkManageViewModel> {

    /**
     * Created in initData; its rows call back into onHangUp and onSpeakToggle.
     */
    private LinkManageAdapter linkManageAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_voice_link_manage;
    }

    @Override
    public void initData() {
        binding.rvManage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        linkManageAdapter = new LinkManageAdapter(getContext());
        binding.rvManage.setAdapter(linkManageAdapter);

        // Runs after the adapter exists, because it sets the adapter's listener.
        initListeners();
        getAssistantUserInfoList();
    }

    //  初始化监听器
    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAssistantUserInfoList();
            }
        });

        // Neither callback uses position; both act on the row's user object.
        linkManageAdapter.setOnLinkManageListener(new LinkManageAdapter.ManageListener() {
            @Override
            public void onHangUp(int position, AssistantUserInfoVO user) {
                // 挂断
                kickOutAssistan(user);
            }

            @Override
            public void onSpeakToggle(int position, AssistantUserInfoVO user) {
                // 不让说话
                addNoTalking(user);
            }
        });
    }

    // 添加不让说话的人
    private void addNoTalking(AssistantUserInfoVO user) {
        // One endpoint handles both muting and unmuting, with the current user's id as the first
        // argument. On success the local noTalking value flips: 1 becomes 0, and any other value
        // becomes 1.
        HttpApiHttpVoice.addNoTalking(UserSession.getUserId(), RouteKeys.roomId, user.userId,
                new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            if (user.noTalking == 1) {
                                user.noTalking = 0;
                            } else {
                                user.noTalking = 1;
                            }
                            // Redraws every row so the flipped noTalking value shows without a new
                            // request.
                            linkManageAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(msg);
                        }

                    }
                });
    }

    // 客户端主动踢在麦上用户下来
    private void kickOutAssistan(AssistantUserInfoVO user) {
        HttpApiHttpVoice.kickOutAssistan(RouteKeys.roomId, user.userId,
                new HttpCallback<ApiUsersVoiceAssistan>() {
                    @Override
                    public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan data) {
                        if (code == 1) {
                            // On success, autoRefresh starts the refresh listener, which reloads
                            // the list so the removed user disappears. The message is shown for
                            // every code.
                            binding.refreshLayout.autoRefresh();
                        }
                        ToastUtils.show(msg);

                    }
                });
    }

    // 获取语音在麦用户
    private void getAssistantUserInfoList() {
        HttpApiHttpVoice.getAssistantUserInfoList(RouteKeys.roomId, new HttpListCallback<AssistantUserInfoVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AssistantUserInfoVO> users) {
                // Both indicators stop on every response. On any code other than 1 the list keeps
                // its old data and no message is shown.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (code == 1) {
                    linkManageAdapter.setData(users);
                }
            }
        });
    }
}
