/*
 * Robolectric tests for three seat dialogs: the anchor's seat-operation dialog, the dialog for
 * accepting an anchor's invitation, and the anchor's reply to a presenter application. Each dialog
 * is shown in a FragmentActivity against a local VoiceServer whose URL becomes AppConfig.BASE_URL.
 * Server state is set up either directly on the server or through HttpApiHttpVoice calls made as a
 * chosen user via UserSession.setUserId. Results are read back through server.seats. A
 * TestScheduler as the computation scheduler drives the dialogs' countdowns.
 */
package com.britevan.voicelive.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.britevan.busvoicelive.httpApi.ApiRequest;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.model.RoomAssistantPromptVO;
import com.britevan.voicelive.R;
import com.britevan.voiceserver.VoiceServer;

import frame.lib.app.config.AppConfig;
import frame.lib.common.bus.RouteManager;
import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.UserSession;
import frame.lib.common.listener.EventListener;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SeatDialogsTest {

    /**
     * ANN and BOB are user ids. ANN enters the room in setUp.
     */
    private static final long ROOM = 30, ANCHOR = 1, ANN = 2, BOB = 3;

    private final TestScheduler time = new TestScheduler();
    private VoiceServer server;
    private FragmentActivity activity;
    private DialogFragment dialog;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = VoiceServer.start();
        AppConfig.BASE_URL = server.url();
        server.room(ROOM, ANCHOR, 4);
        server.enter(ROOM, ANN);
        RouteKeys.roomId = ROOM;
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        RouteManager.getInstance().unregister(RouteKeys.USER_HOME_PAGE);
    }

    private void show(DialogFragment fragment) {
        dialog = fragment;
        dialog.show(activity.getSupportFragmentManager(), "seat");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view half a second after the last tap and runs the server's answer. */
    private TextView tap(int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TextView view = dialog.getDialog().findViewById(id);
        view.performClick();
        ApiRequest.await();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private void showAnchorDialog(int no) {
        AnchorOperationMikeFragmentDialog anchorDialog = new AnchorOperationMikeFragmentDialog();
        // Seat numbers start at 1, while the server's seat list starts at 0.
        anchorDialog.setAssistant(server.seats(ROOM).get(no - 1));
        show(anchorDialog);
    }

    @Test
    public void anchorMutesOpensTheHomePageKicksAndLocks() throws Exception {
        UserSession.setUserId(ANN);
        // ANN takes seat 1 first, so the anchor's dialog acts on an occupied seat.
        HttpApiHttpVoice.authUpAssistan(1, ROOM, (code, msg, data) -> { });
        ApiRequest.await();
        UserSession.setUserId(ANCHOR);
        final Object[] home = new Object[1];
        RouteManager.getInstance().register(RouteKeys.USER_HOME_PAGE, new EventListener() {
            public void onEvent(Object value) { home[0] = value; }
            public void onEvent(String key, Object value) { }
        });

        showAnchorDialog(1);
        // The button label flips to the opposite action, and the server marks the seat as not
        // allowed to talk.
        assertEquals("解禁", tap(R.id.tvStop).getText().toString());
        assertEquals(1, server.seats(ROOM).get(0).noTalking);
        // Look posts the seat user's id on USER_HOME_PAGE and dismisses the dialog.
        tap(R.id.tvLook);
        assertEquals(ANN, home[0]);
        assertFalse(dialog.isAdded());

        showAnchorDialog(1);
        tap(R.id.tvKick);
        assertEquals("已踢下麦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.seats(ROOM).get(0).status);
        assertFalse(dialog.isAdded());

        // Seat 2 is empty. Locking sets retireState to 0 and unlocking sets it back to 1, with the
        // label showing the next action each time.
        showAnchorDialog(2);
        assertEquals("解锁", tap(R.id.tvLock).getText().toString());
        assertEquals(0, server.seats(ROOM).get(1).retireState);
        assertEquals("锁麦", tap(R.id.tvLock).getText().toString());
        assertEquals(1, server.seats(ROOM).get(1).retireState);
    }

    private void showReply(DialogFragment fragment, long userId, long inviter) {
        RoomAssistantPromptVO prompt = new RoomAssistantPromptVO();
        prompt.userId = userId;
        prompt.invitePeopleId = inviter;
        // lineTime is the countdown start: the text shows 15 when the dialog opens and again on
        // the first tick, then one less on each tick. After 5 seconds it shows 11.
        prompt.lineTime = 15;
        Bundle args = new Bundle();
        args.putParcelable("RoomAssistantPromptVO", prompt);
        fragment.setArguments(args);
        show(fragment);
    }

    private String waitText() {
        return ((TextView) dialog.getDialog().findViewById(R.id.tvWaitText)).getText().toString();
    }

    @Test
    public void invitedUserCountsDownAcceptsAndTakesASeat() throws Exception {
        UserSession.setUserId(ANCHOR);
        // The anchor's invitation must exist on the server before ANN can accept it.
        HttpApiHttpVoice.inviteLiveUserUpAssistant(ANN, ROOM, (code, msg, data) -> { });
        ApiRequest.await();
        UserSession.setUserId(ANN);

        showReply(new ReplyAuthorInviteDialog(), ANN, ANCHOR);
        assertEquals("发起上麦邀请(15s)...", waitText());
        time.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals("发起上麦邀请(11s)...", waitText());
        tap(R.id.tvConfirm);
        assertFalse(dialog.isAdded());
        assertEquals("已上麦", ShadowToast.getTextOfLatestToast());
        assertEquals(ANN, server.seats(ROOM).get(0).uid);

        showReply(new ReplyAuthorInviteDialog(), ANN, ANCHOR);
        // Cancelling the dialog, as Back or an outside touch does, dismisses it without a server
        // call.
        dialog.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anchorRefusesAPresenterAndTimeOutOrCancelCloses() throws Exception {
        server.applyToBePresenter(ROOM, BOB);
        UserSession.setUserId(ANCHOR);

        showReply(new ReplyToBePresenterDialog(), BOB, 0);
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("发起主持位申请(15s)...", waitText());
        tap(R.id.tvCancel);
        assertFalse(dialog.isAdded());
        assertEquals("已拒绝主持申请", ShadowToast.getTextOfLatestToast());

        showReply(new ReplyToBePresenterDialog(), BOB, 0);
        // With the count starting at 15, the tick at 16 seconds reaches 0 and closes the dialog.
        // At 15 seconds the dialog is still shown.
        time.advanceTimeBy(15, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());

        showReply(new ReplyToBePresenterDialog(), BOB, 0);
        dialog.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
