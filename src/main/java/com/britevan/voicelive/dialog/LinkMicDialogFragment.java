/*
 * Lists the room's mic waiting queue and lets the current user apply for a link or withdraw an
 * application. The link state lives in the static RouteKeys.linkMicState and the room in
 * RouteKeys.roomId, so the state carries over between openings of this dialog. On open, the button
 * is labelled from the stored state and loadWaitingUsers(-1) fetches the queue. Each successful
 * load refreshes the list, recomputes the state in updateLinkState from whether the user's uid is
 * queued, then relabels the button. applyForMic and cancelApply reload with 1 and 2 so that
 * updateLinkState knows which action led to the reload.
 */
package com.britevan.voicelive.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.model.ApiLineVoice;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.utils.ScreenUtils;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adapter.VoiceLinkMicAdapter;

import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.HttpListCallback;
import frame.lib.common.http.UserSession;

import java.util.List;

/**
 * 玩法连麦列表
 */
public class LinkMicDialogFragment extends BaseDialogFragment {

    private VoiceLinkMicAdapter adapter;
    private TextView confirmButton;
    private RecyclerView linkMicList;
    private LinearLayout iconLayout;
    /**
     * The last queue received from the server; null until the first successful load.
     */
    private List<ApiLineVoice> waitingUsers;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_link_mic_layout;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        linkMicList = mRootView.findViewById(R.id.rvLinkMic);
        iconLayout = mRootView.findViewById(R.id.layoutIcon);
        confirmButton = mRootView.findViewById(R.id.tvLinkConfirm);
        adapter = new VoiceLinkMicAdapter(mContext);
        linkMicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        linkMicList.setAdapter(adapter);

        mRootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The privilege icon row stays hidden until a loaded queue calls for it.
        iconLayout.setVisibility(View.GONE);

        // Labels the button from the state left by an earlier opening before the fresh queue
        // arrives.
        refreshLinkButton();
        loadWaitingUsers(-1);
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.getScreenHeight() / 2;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * 申请连麦
     */
    public void applyForMic() {
        // Only code 0 reloads the queue here, with linkState 1; the server's message is shown in
        // every case.
        HttpApiHttpVoice.authUpAssistan(-1, RouteKeys.roomId, new HttpCallback<ApiUsersVoiceAssistan>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan data) {
                if (code == 0) {
                    // With 1, a non-empty queue that does not contain the user sets state 3, which
                    // hides the button.
                    loadWaitingUsers(1);
                }
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 设置连麦按钮状态
     */
    public void refreshLinkButton() {
        // linkMicState is shared through RouteKeys. 1 means the user can apply, 2 means waiting to
        // cancel, both showing the button, and 3 hides it. Any other value leaves the button
        // unchanged.
        if (RouteKeys.linkMicState == 1) {
            confirmButton.setText("申请连麦");
            confirmButton.setVisibility(View.VISIBLE);
        } else if (RouteKeys.linkMicState == 2) {
            confirmButton.setText("取消申请");
            confirmButton.setVisibility(View.VISIBLE);
        } else if (RouteKeys.linkMicState == 3) {
            confirmButton.setVisibility(View.GONE);
        }

        // The state is read again at click time, so the listener acts on the value current then;
        // each refresh replaces the previous listener.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RouteKeys.linkMicState == 1){
                    confirmButton.setVisibility(View.VISIBLE);
                    applyForMic();
                }else if(RouteKeys.linkMicState == 2){
                    confirmButton.setVisibility(View.VISIBLE);
                    cancelApply();
                }else if(RouteKeys.linkMicState == 3){
                    confirmButton.setVisibility(View.GONE);
                }
                // The dialog closes right after the request is started, without waiting for its
                // result. That result can still change RouteKeys.linkMicState for the next
                // opening.
                dismiss();
            }
        });
    }

    /**
     * 获取连麦队列
     *
     * @param linkState 连麦状态
     */
    public void loadWaitingUsers(int linkState) {
        HttpApiHttpVoice.getWaitingUsers(RouteKeys.roomId, new HttpListCallback<ApiLineVoice>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiLineVoice> list) {
                if (code == 1) {
                    waitingUsers = list;
                    adapter.setData(waitingUsers);
                    // The state is recomputed before refreshLinkButton so the label reflects this
                    // queue.
                    updateLinkState(linkState);
                    refreshLinkButton();
                    // Only the first queue entry's mikePrivilege decides whether the icon row
                    // shows.
                    if (waitingUsers.size() > 0 && waitingUsers.get(0).mikePrivilege == 1) {
                        iconLayout.setVisibility(View.VISIBLE);
                    } else {
                        iconLayout.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 等待连麦
     *
     * @param linkState 状态
     */
    public void updateLinkState(int linkState) {
        //判断自己是否在等待队列中,排队/等待队列
        if (waitingUsers != null && waitingUsers.size() > 0) {
            // The loop stops with state 2 at the user's own entry, and every entry before it
            // overwrites the state. When the user is absent, the last entry decides: for queue [A,
            // B] without the user, linkState 1 ends at 3, and linkState 2 or -1 ends at 1.
            for (int i = 0; i < waitingUsers.size(); i++) {
                //在等待队列中
                if (waitingUsers.get(i).uid == UserSession.getUserId()) {
                    RouteKeys.linkMicState = 2;
                    break;
                } else {
                    if (linkState == 1) {
                        RouteKeys.linkMicState = 3;
                    } else {
                        RouteKeys.linkMicState = 1;
                    }
                }
            }
        } else {
            //队列为空：首次加载或取消申请后
            if (linkState == 2 || linkState == -1) {
                RouteKeys.linkMicState = 1;
            }
        }
    }


    /**
     * 取消等待
     */
    public void cancelApply() {
        HttpApiHttpVoice.cancelUpAssistant(RouteKeys.roomId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // Code 1 reloads with linkState 2, which sets state 1 unless the user is still
                // queued. Code 2 resets the state directly without a reload. Other codes only show
                // the message.
                if (code == 1) {
                    loadWaitingUsers(2);
                } else if (code == 2) {
                    RouteKeys.linkMicState = 1;
                    refreshLinkButton();
                }
                ToastUtils.show(msg);
            }
        });
    }


}
