/*
 * Asks the current user to accept or refuse a mic-seat invitation, showing the avatar and name
 * from a RoomAssistantPromptVO passed in the arguments, with a seconds countdown. When the
 * countdown runs out it closes the dialog; either button sends the reply through replyAuthorInvite
 * and then closes it. A listener on the dialog disposes the countdown however the dialog closes,
 * then hands on to the fragment's own dismiss handling.
 */
package com.britevan.voicelive.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.model.RoomAssistantPromptVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.glide.GlideImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.utils.ScreenUtils;
import com.britevan.voicelive.R;

import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.HttpCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 回复主持邀请
 */
public class ReplyAuthorInviteDialog extends BaseDialogFragment {
    /**
     * Null when no arguments were given; the buttons then only close the dialog and send no reply.
     */
    private RoomAssistantPromptVO promptInfo;
    /**
     * The countdown subscription, disposed by either button and by the dismiss listener so that no
     * tick touches the view after closing.
     */
    private Disposable countdownDisposable;

    private TextView waitText;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reply_author_invite;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        waitText = mRootView.findViewById(R.id.tvWaitText);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The bundle must hold the object under this key, because its fields are read right
            // below.
            promptInfo = bundle.getParcelable("RoomAssistantPromptVO");
            GlideImageLoader.loadImage(promptInfo.userAvatar, mRootView.findViewById(R.id.ivAvatar), R.mipmap.ic_launcher, R.mipmap.ic_launcher);

            ((TextView)mRootView.findViewById(R.id.tvName)).setText(promptInfo.userName);
            waitText.setText("发起上麦邀请(" + promptInfo.lineTime + "s)...");
            // 每秒刷新倒计时，结束后关闭弹窗
            countdownDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS)
                    .take(promptInfo.lineTime + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            waitText.setText("发起上麦邀请(" + (promptInfo.lineTime - aLong) + "s)...");
                        }
                    }).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            // Running out of time closes the dialog without sending any reply.
                            dismiss();
                        }
                    });
        }

        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (promptInfo != null) {
                    // A refusal is sent as 0.
                    replyAuthorInvite(0);
                }
                if (countdownDisposable != null) {
                    // Disposing before dismiss stops the ticks at once; the dismiss listener
                    // disposes again, which has no further effect.
                    countdownDisposable.dispose();
                }
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (promptInfo != null) {
                    replyAuthorInvite(1);
                }
                if (countdownDisposable != null) {
                    countdownDisposable.dispose();
                }
                dismiss();
            }
        });
        // Set on the dialog itself, so the countdown is also stopped when the timeout closes it.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (countdownDisposable != null) {
                    countdownDisposable.dispose();
                }
                // This listener replaces the fragment's own, which removes the fragment with its dialog.
                ReplyAuthorInviteDialog.super.onDismiss(dialog);
            }
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Centered card 90 dp narrower than the screen, leaving 45 dp on each side, with its
        // height fitting the content.
        params.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 回复上麦邀请
     *
     * @param operationType 操作类型 1接受，0拒绝
     */
    private void replyAuthorInvite(int operationType) {
        // Replies with the invitation id from the prompt. The server's message is shown whatever
        // the code, and nothing else depends on the result.
        HttpApiHttpVoice.replyAuthorInvt(promptInfo.invitePeopleId, operationType, RouteKeys.roomId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                ToastUtils.show(msg);
            }
        });
    }

}
