/*
 * Shows the anchor's actions for one seat user: kick, mute toggle, lock toggle and opening the
 * user's home page. setAssistant must be called before the dialog is shown, because
 * onActivityCreated binds the buttons and then initView reads the held assistant at once. initView
 * keeps one of two layouts, chosen by the user's status, and sets the matching label. Each button
 * handler then drops rapid repeat taps, sends one HttpApiHttpVoice request keyed on the
 * assistant's ids, and either relabels its button or closes the dialog. A successful lock call
 * replaces the held assistant with the server's copy, so the next toggle starts from the returned
 * state.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.utils.ClickUtils;
import com.britevan.voicelive.R;

import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.HttpCallback;
import frame.lib.common.bus.RouteManager;

/**
 * 主播对连麦用户操作弹窗
 */
public class AnchorOperationMikeFragmentDialog extends BaseDialogFragment {
    /**
     * 当前操作的用户
     */
    private ApiUsersVoiceAssistan assistant;
    /**
     * Mute toggle; its current label, 禁麦 or 解禁, is the state the click handler reads to pick the
     * next label.
     */
    private TextView stopButton;
    private TextView kickButton;
    private TextView lookButton;
    /**
     * Lock toggle, labelled from assistant.retireState both in initView and after each successful
     * lock request.
     */
    private TextView lockButton;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_operation_mike;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        kickButton = mRootView.findViewById(R.id.tvKick);
        stopButton = mRootView.findViewById(R.id.tvStop);
        lookButton = mRootView.findViewById(R.id.tvLook);
        lockButton = mRootView.findViewById(R.id.tvLock);
        // The views must be bound before initView and initListeners run, as both read these
        // fields.
        initView();
        initListeners();
    }

    /**
     * 按钮点击
     */
    private void initListeners() {
        //关闭按钮
        mRootView.findViewById(R.id.kick_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });
        //踢下麦
        kickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The server's message is shown and the dialog closes whatever the result code, so
                // a failed kick closes it too.
                HttpApiHttpVoice.kickOutAssistan(assistant.roomId, assistant.uid, new HttpCallback<ApiUsersVoiceAssistan>() {
                    @Override
                    public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan data) {
                        ToastUtils.show(msg);

                        dismiss();
                    }
                });
            }
        });
        //禁麦或解禁
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // The same request is sent for muting and unmuting and carries no target state, so
                // the label only flips when the server answers with code 1.
                HttpApiHttpVoice.addNoTalking(assistant.anchorId, assistant.roomId, assistant.uid, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            // The label is read back as the current state: 禁麦 becomes 解禁, and any
                            // other text becomes 禁麦.
                            if (stopButton.getText().toString().equals("禁麦")) {
                                stopButton.setText("解禁");
                            } else {
                                stopButton.setText("禁麦");
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        });
        //查看主页
        lookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //打开用户主页
                RouteManager.getInstance().post(RouteKeys.USER_HOME_PAGE, assistant.uid);
                dismiss();
            }
        });
        //上锁
        lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Requests the opposite of the held retireState: 1 sends 0, while 0 or any other
                // value sends 1.
                int retireState = (assistant.retireState == 1) ? 0 : 1;
                HttpApiHttpVoice.lockAssistant(assistant.no, retireState, assistant.roomId, new HttpCallback<ApiUsersVoiceAssistan>() {
                    @Override
                    public void onHttpRet(int code, String msg, ApiUsersVoiceAssistan data) {
                        if (code == 1) {
                            // On code 1 the response replaces the held assistant, and its
                            // retireState picks the label: 0 shows 解锁 and any other value shows
                            // 锁麦.
                            assistant = data;
                            if (assistant.retireState == 0) {
                                lockButton.setText("解锁");
                            } else {
                                lockButton.setText("锁麦");
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width sheet anchored at the bottom that slides up, with its height fitting the
        // content.
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * 初始化页面
     */
    private void initView() {
        //连麦中用户
        if (assistant.status == 1) {
            mRootView.findViewById(R.id.layoutUserNone).setVisibility(View.GONE);
            if (assistant.noTalking == 0) {
                stopButton.setText("禁麦");
            } else {
                stopButton.setText("解禁");
            }
        } else {
            mRootView.findViewById(R.id.layoutUserHas).setVisibility(View.GONE);
            if (assistant.retireState == 1) {
                lockButton.setText("锁麦");
            } else {
                lockButton.setText("解锁");
            }
        }
    }

    /**
     * Must be called before the dialog is shown; initView and the request handlers all read this
     * object.
     */
    public void setAssistant(ApiUsersVoiceAssistan assistant) {
        this.assistant = assistant;
    }
}
