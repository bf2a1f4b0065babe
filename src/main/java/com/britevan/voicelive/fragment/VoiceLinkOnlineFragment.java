/*
 * Shows the viewers now in the live room and lets the host invite one to join the mic by tapping
 * their row. initData sets up the list and listeners, then loads the viewers through
 * getWatchNumber. getWatchNumber fetches the user list from HttpApiPublicLive.getLiveUser, not a
 * count. Pull-to-refresh calls the same loader.
 */
package com.britevan.voicelive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.baseLive.httpApi.HttpApiPublicLive;
import com.britevan.buscommon.model.ApiUserBasicInfo;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ToastUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.LinkOnlineAdapter;
import com.britevan.voicelive.databinding.FragmentVoiceLinkOnlineBinding;
import com.britevan.voicelive.viewmodel.VoiceLinkOnlineViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.HttpListCallback;
import frame.lib.common.config.RouteKeys;
import frame.lib.common.listener.OnItemClickListener;

import java.util.List;

/**
 * 语音直播  在线
 */
public class VoiceLinkOnlineFragment extends BaseMVVMFragment<FragmentVoiceLinkOnlineBinding, VoiceLinkOnlineViewModel> {

    /**
     * Created in initData; a row tap goes to inviteLiveUserUpAssistant.
     */
    private LinkOnlineAdapter linkOnlineAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_voice_link_online;
    }

    @Override
    public void initData() {
        binding.rvOnline.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        linkOnlineAdapter = new LinkOnlineAdapter(getContext());

        binding.rvOnline.setAdapter(linkOnlineAdapter);
        initListeners();
        getWatchNumber();
    }

    //  初始化监听器
    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getWatchNumber();
            }
        });


        // The position is ignored; only the tapped user's data is passed on.
        linkOnlineAdapter.setOnItemClickListener(new OnItemClickListener<ApiUserBasicInfo>() {
            @Override
            public void onItemClick(int position, ApiUserBasicInfo data) {
                // 主动邀请在线用户连麦
                inviteLiveUserUpAssistant(data);
            }
        });
    }

    //  主动邀请在线用户连麦
    private void inviteLiveUserUpAssistant(ApiUserBasicInfo data) {
        // Sends the tapped user's uid. The callback's own data parameter hides the outer one, so
        // inside the callback data is the HttpNone response. The result is only shown as a toast
        // for any code, and the list is not reloaded.
        HttpApiHttpVoice.inviteLiveUserUpAssistant(data.uid, RouteKeys.roomId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                ToastUtils.show(msg);

            }
        });

    }

    // 获取直播在线用户
    private void getWatchNumber() {
        HttpApiPublicLive.getLiveUser(RouteKeys.roomId, new HttpListCallback<ApiUserBasicInfo>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUserBasicInfo> users) {
                // Both indicators stop on every response. On codes other than 1 the list keeps its
                // previous contents and no message is shown.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (code == 1) {
                    linkOnlineAdapter.setData(users);
                }
            }
        });
    }
}
