/*
 * Robolectric tests for the one-to-one, room and team PK panel components. Each test posts the
 * keyed RouteManager events that the room screen posts, then reads the data-bound views, the
 * events the panels post back, the RtcEngine relay map and the server's seats. A local VoiceServer
 * answers the HTTP calls, and its URL becomes AppConfig.BASE_URL. The computation scheduler is a
 * TestScheduler, so countdowns move only when seconds() is called, while main-thread Rx work runs
 * inline. Route listeners, RouteKeys fields, RtcEngine relays and Rx plugin handlers are static
 * and shared between tests, so setUp and tearDown reset them.
 */
package com.britevan.voicelive.component;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.busvoicelive.httpApi.ApiRequest;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.PkResultRoomVO;
import com.britevan.libuser.model.SendManVO;
import com.britevan.libuser.model.VoicePkAssistanVO;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.LayoutVoiceLivePkOnebyoneBinding;
import com.britevan.voicelive.databinding.LayoutVoiceLivePkRoomBinding;
import com.britevan.voicelive.databinding.LayoutVoiceLivePkTeamBinding;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rtcsdk.RtcEngine;

/** The three PK panels as the room screen drives them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceLivePKPanelsTest {

    /**
     * ROOM is the own room and OTHER the opponent room. ANCHOR is used both as the room's anchor
     * id and as the logged-in user id, and FAN is an audience user id.
     */
    private static final long ROOM = 100, OTHER = 200, ANCHOR = 1, FAN = 5;

    /**
     * Timers scheduled on the computation scheduler fire only when seconds() advances this clock.
     */
    private final TestScheduler time = new TestScheduler();
    private VoiceServer server;
    private FragmentActivity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        // Listeners left registered by an earlier panel would otherwise also react to this test's
        // posts.
        dropListeners();
        server = VoiceServer.start();
        AppConfig.BASE_URL = server.url();
        server.room(ROOM, ANCHOR, 4);
        // A PK must be running on the server, or the panels' quit requests would be refused.
        server.startPk(ROOM, OTHER);
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        // A trampoline main scheduler makes observeOn(mainThread) run synchronously, so assertions
        // can follow a post directly.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RouteKeys.roomId = ROOM;
        RouteKeys.anchorId = ANCHOR;
        RouteKeys.currentRole = RouteKeys.Role.ANCHOR;
        UserSession.setUserId(ANCHOR);
        // The relay map survives between tests on the engine instance, so it is emptied before
        // each test. Tests then check that a relay to OTHER was added or removed.
        RtcEngine.get().relays.clear();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() throws Exception {
        dropListeners();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        server.stop();
    }

    /**
     * Every public String field of RouteKeys is read as a static event key, and all listeners
     * under that key are unregistered. Fields of other types, such as roomId, are skipped.
     */
    private static void dropListeners() throws Exception {
        for (Field key : RouteKeys.class.getFields()) {
            if (key.getType() == String.class) {
                RouteManager.getInstance().unregister((String) key.get(null));
            }
        }
    }

    /**
     * Builds a seat. It is occupied (status 1) when uid is non-zero and empty (status 0)
     * otherwise. As the tap test shows, retireState 0 is a locked seat and 1 an open one.
     */
    private static VoicePkAssistanVO seat(int no, long uid, int retireState) {
        VoicePkAssistanVO member = new VoicePkAssistanVO();
        member.usersVoiceAssistan = new ApiUsersVoiceAssistan();
        member.usersVoiceAssistan.no = no;
        member.usersVoiceAssistan.uid = uid;
        member.usersVoiceAssistan.status = uid == 0 ? 0 : 1;
        member.usersVoiceAssistan.retireState = retireState;
        return member;
    }

    /**
     * Fixed votes of 30 against 10 give the 75 progress the tests expect: 30 * 100 / 40. The three
     * own senders and one opponent sender give the audience list counts. end is the countdown
     * start: with end 10, the first tick shows "00:10" and each later tick takes one second off.
     */
    private static VoicePkVO pk(int process, long end, int isWin) {
        VoicePkVO vo = new VoicePkVO();
        vo.otherRoomID = OTHER;
        vo.rdTitle = "Title";
        vo.pkProcess = process;
        vo.processEndTime = end;
        vo.totalVotes = 30;
        vo.otherTotalVotes = 10;
        vo.anchorVotes = 12;
        vo.hostVolumn = 1;
        vo.otherHostVolumn = 1;
        vo.thisSenders = Arrays.asList(new SendManVO(), new SendManVO(), new SendManVO());
        vo.otherSenders = Arrays.asList(new SendManVO());
        vo.thisAssistans = Arrays.asList(seat(1, 7, 1), seat(2, 0, 1), seat(3, 0, 0));
        vo.otherAssistans = Arrays.asList(seat(1, 9, 1));
        vo.pkResultRoom = new PkResultRoomVO();
        vo.pkResultRoom.isWin = isWin;
        vo.pkResultRoom.assistans = new ArrayList<>();
        return vo;
    }

    private static void post(String key, Object value) {
        RouteManager.getInstance().post(key, value);
        // Idling the main looper runs any work the listeners queued on it before the caller
        // asserts.
        main().idle();
    }

    /**
     * Records values delivered through the one-argument onEvent. The keyed variant is ignored.
     */
    private static List<Object> listen(String key) {
        final List<Object> values = new ArrayList<>();
        RouteManager.getInstance().register(key, new EventListener() {
            @Override
            public void onEvent(Object value) {
                values.add(value);
            }

            @Override
            public void onEvent(String k, Object value) {
            }
        });
        return values;
    }

    private static ShadowLooper main() {
        return shadowOf(Looper.getMainLooper());
    }

    private static void answered() throws Exception {
        // Lets the pending server answer arrive, then idles the main looper so that the callback
        // posted there runs.
        ApiRequest.await();
        main().idle();
    }

    /** Both tokens fetched, the relay to the other room runs with them. */
    private static void assertRelay() throws Exception {
        // Two answers are awaited, one for each room's token, before the relay entry is read. The
        // own room's token is made for uid 0 and the opponent's for ANCHOR, for example "100:0"
        // and "200:1".
        answered();
        answered();
        assertArrayEquals(new String[] {token(ROOM + ":0"), token(OTHER + ":" + ANCHOR)}, RtcEngine.get().relays.get(OTHER));
    }

    private static String token(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, …) reads the digest as positive, and %064x pads the result to 64 hex
        // digits so that leading zero bytes still count.
        return String.format("%064x", new BigInteger(1, digest));
    }

    private static int art(View view) {
        // The resource id the background was inflated from lets tests compare a view's art to an
        // R.mipmap id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private void seconds(long n) {
        time.advanceTimeBy(n, TimeUnit.SECONDS);
    }

    /** Confirms the exit; the PK is then over on the server: a second quit is refused. */
    private void confirmExit(View exit) throws Exception {
        exit.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        main().idle();
        answered();
        final String[] msg = new String[1];
        // A second quit for the same room, sent directly, must be refused. This proves that the
        // panel's confirmed exit really ended the PK on the server.
        HttpApiHttpVoice.quitPK(ROOM, (code, m, none) -> msg[0] = m);
        answered();
        assertEquals("当前没有PK", msg[0]);
    }

    @Test
    public void oneToOnePanelStartsFightsQuitsAndCloses() throws Exception {
        new VoiceLivePKOBOComponent(activity, container);
        List<Object> bottom = listen(RouteKeys.VOICE_PK_LAYOUT_BOTTOM);
        post(RouteKeys.VOICE_PK_START, pk(3, 10, 0));
        LayoutVoiceLivePkOnebyoneBinding b = DataBindingUtil.getBinding(container.getChildAt(0));

        assertEquals("Title", text(b.tvVoicePkOneByOneTitle));
        // The own side's total votes are shown with the "我方" prefix. With 30 against 10, the bar
        // is 75.
        assertEquals("我方30", text(b.tvVoicePkOneByOneVotesSelf));
        assertEquals(75, b.pbVoicePkOneByOneProgress.getProgress());
        assertEquals(3, count(b.rvVoicePkOneByOneAudienceSelf));
        assertEquals(1, count(b.rvVoicePkOneByOneAudienceOther));
        assertRelay();
        // The bottom-layout event arrives only after the main looper has run for 300 ms.
        main().idleFor(Duration.ofMillis(300));
        assertEquals(1, bottom.size());

        // The countdown trace with end 10: one second shows "00:10", and three more seconds show
        // "00:07".
        seconds(1);
        assertEquals("00:10", text(b.tvVoicePkOneByOneTime));
        seconds(3);
        assertEquals("00:07", text(b.tvVoicePkOneByOneTime));

        // In this panel a single tap on exit sends the quit with no confirmation dialog, unlike
        // the room and team panels.
        b.tvVoicePkOneByOneExit.performClick();
        answered();
        assertEquals("已退出PK", ShadowToast.getTextOfLatestToast());

        // Closing removes the layout, stops the relay to OTHER and resets the bar to 50. A later
        // votes post leaves the bar at 50, which shows the panel stopped listening.
        post(RouteKeys.VOICE_PK_CLOSE, null);
        assertEquals(0, container.getChildCount());
        assertFalse(RtcEngine.get().relays.containsKey(OTHER));
        assertEquals(50, b.pbVoicePkOneByOneProgress.getProgress());
        post(RouteKeys.VOICE_PK_VOTES, pk(3, 10, 0));
        assertEquals(50, b.pbVoicePkOneByOneProgress.getProgress());
    }

    @Test
    public void oneToOnePunishHeadsResultAndEnd() throws Exception {
        new VoiceLivePKOBOComponent(activity, container);
        List<Object> results = listen(RouteKeys.VOICE_PK_PUNISH_RESULT);
        List<Object> ends = listen(RouteKeys.VOICE_PK_END);
        // Process 4 with isWin 1 already shows the win and fail heads on start, but it posts no
        // punish result.
        post(RouteKeys.VOICE_PK_START, pk(4, 3, 1));
        LayoutVoiceLivePkOnebyoneBinding b = DataBindingUtil.getBinding(container.getChildAt(0));
        assertEquals(R.mipmap.win_head_icon, art(b.ivVoicePkOneByOneWinSelf));
        assertEquals(R.mipmap.fail_head_icon, art(b.ivVoicePkOneByOneWinOther));
        assertEquals(0, results.size());

        VoicePkVO lost = pk(4, 3, -1);
        // isWin -1 is a loss here, so the heads swap and the result room is forwarded on
        // VOICE_PK_PUNISH_RESULT.
        post(RouteKeys.VOICE_PK_RESULT, lost);
        assertEquals(R.mipmap.fail_head_icon, art(b.ivVoicePkOneByOneWinSelf));
        assertEquals(R.mipmap.win_head_icon, art(b.ivVoicePkOneByOneWinOther));
        assertEquals(Arrays.asList(lost.pkResultRoom), results);

        // With end 3, the ticks show 3, 2, 1 and 0. VOICE_PK_END fires on the fourth second,
        // carrying the result room's assistans list itself, and the panel is removed.
        seconds(3);
        assertEquals(0, ends.size());
        seconds(1);
        assertEquals(1, ends.size());
        assertSame(lost.pkResultRoom.assistans, ends.get(0));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void voteBarAndMuteRules() {
        new VoiceLivePKOBOComponent(activity, container);
        VoicePkVO vo = pk(3, 10, 0);
        // Volume 0 marks a muted host. Only the opponent host is muted at first, so only that icon
        // shows and local audio stays on.
        vo.otherHostVolumn = 0;
        post(RouteKeys.VOICE_PK_START, vo);
        LayoutVoiceLivePkOnebyoneBinding b = DataBindingUtil.getBinding(container.getChildAt(0));
        assertEquals(View.GONE, b.ivVoicePkOneByOneMuteSelf.getVisibility());
        assertEquals(View.VISIBLE, b.ivVoicePkOneByOneMuteOther.getVisibility());
        assertFalse(RtcEngine.get().localAudioMuted);
        vo.hostVolumn = 0;
        // A mute event with hostVolumn 0 shows the own mute icon and mutes the local RTC audio.
        post(RouteKeys.VOICE_PK_MUTE, vo);
        assertEquals(View.VISIBLE, b.ivVoicePkOneByOneMuteSelf.getVisibility());
        assertTrue(RtcEngine.get().localAudioMuted);

        // With no votes on either side, the bar falls back to 50 instead of dividing by zero.
        vo.totalVotes = 0;
        vo.otherTotalVotes = 0;
        post(RouteKeys.VOICE_PK_VOTES, vo);
        assertEquals(50, b.pbVoicePkOneByOneProgress.getProgress());
        vo.totalVotes = 1;
        vo.otherTotalVotes = 2;
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY); // a decimal comma
        try {
            post(RouteKeys.VOICE_PK_VOTES, vo);
        } finally {
            Locale.setDefault(locale);
        }
        // 1 vote against 2 gives 100 / 3, with the fraction dropped, which is 33. This must hold
        // even when the default locale writes decimals with a comma.
        assertEquals(33, b.pbVoicePkOneByOneProgress.getProgress());
    }

    @Test
    public void roomPanelWaitsPunishesQuitsAndIsKickedOut() throws Exception {
        new VoiceLivePKRoomComponent(activity, container);
        List<Object> results = listen(RouteKeys.VOICE_PK_RESULT);
        List<Object> ends = listen(RouteKeys.VOICE_PK_END);
        // Process 2 is a waiting stage: the room panel shows the count_down icon, and the first
        // tick shows the end time of 5.
        post(RouteKeys.VOICE_PK_START, pk(2, 5, 0));
        LayoutVoiceLivePkRoomBinding b = DataBindingUtil.getBinding(container.getChildAt(0));
        assertEquals("我方30", text(b.tvVoicePkRoomVotesSelf));
        assertEquals(75, b.pbVoicePkRoomProgress.getProgress());
        assertEquals(3, count(b.rvVoicePkRoomAudienceSelf));
        assertEquals(3, count(b.rvVoicePkRoomMemberSelf));
        assertEquals(R.mipmap.count_down, art(b.ivVoicePkRoomIcon));
        seconds(1);
        assertEquals("00:05", text(b.tvVoicePkRoomTime));

        VoicePkVO won = pk(4, 2, 1);
        // A wait update carrying a result posts nothing on VOICE_PK_RESULT. Only the process
        // update below does.
        post(RouteKeys.VOICE_PK_WAIT_UPDATE, won);
        assertEquals(0, results.size());
        VoicePkVO lost = pk(4, 2, 2);
        // In the room panel isWin 2 is the loss. The end event then carries the whole VoicePkVO
        // rather than the assistans list.
        post(RouteKeys.VOICE_PK_PROCESS_UPDATE, lost);
        assertEquals(R.mipmap.fail_head_icon, art(b.ivVoicePkRoomWinSelf));
        assertEquals(R.mipmap.win_head_icon, art(b.ivVoicePkRoomWinOther));
        assertEquals(Arrays.asList(lost.pkResultRoom), results);
        seconds(2);
        assertEquals(Arrays.asList(lost), ends);

        confirmExit(b.tvVoicePkRoomExit);

        // Being kicked out removes the panel, and a later info update with one seat leaves the
        // member list at its three seats.
        post(RouteKeys.VOICE_ROOM_KICK_OUT, null);
        assertEquals(0, container.getChildCount());
        VoicePkVO later = pk(3, 10, 0);
        later.thisAssistans = Arrays.asList(seat(1, 7, 1));
        post(RouteKeys.VOICE_PK_INFO_UPDATE, later);
        assertEquals(3, count(b.rvVoicePkRoomMemberSelf));
    }

    @Test
    public void memberTapBySeatState() throws Exception {
        new VoiceLivePKRoomComponent(activity, container);
        List<Object> anchorTaps = listen(RouteKeys.VOICE_ASSISTANT_CLICK);
        List<Object> cards = listen(RouteKeys.VOICE_SHOW_USER);
        VoicePkVO vo = pk(3, 10, 0);
        post(RouteKeys.VOICE_PK_START, vo);
        RecyclerView members = ((LayoutVoiceLivePkRoomBinding) DataBindingUtil.getBinding(container.getChildAt(0))).rvVoicePkRoomMemberSelf;
        RecyclerView.Adapter<RecyclerView.ViewHolder> seats = members.getAdapter();
        // One holder of view type 0 is rebound to different seats to test each tap rule. Seat
        // index 1 is empty and open, index 0 is held by uid 7, and index 2 is locked.
        RecyclerView.ViewHolder row = seats.createViewHolder(members, 0);

        seats.bindViewHolder(row, 1);
        row.itemView.performClick();
        // The anchor tapping an empty seat posts that seat's record for the room screen to handle.
        assertEquals(Arrays.asList(vo.thisAssistans.get(1).usersVoiceAssistan), anchorTaps);

        RouteKeys.currentRole = RouteKeys.Role.AUDIENCE;
        UserSession.setUserId(FAN);
        seats.bindViewHolder(row, 0);
        row.itemView.performClick();
        // An audience member tapping an occupied seat asks for that user's card by uid.
        assertEquals(Arrays.asList(7L), cards);

        seats.bindViewHolder(row, 2);
        row.itemView.performClick();
        main().idle();
        // Tapping a locked seat only shows a toast.
        assertEquals("该麦已被封", ShadowToast.getTextOfLatestToast());

        seats.bindViewHolder(row, 1);
        row.itemView.performClick();
        answered();
        // Tapping an empty open seat as FAN takes that seat on the server.
        assertEquals(FAN, server.seats(ROOM).get(1).uid);
    }

    @Test
    public void teamPanelStartsQuitsSettlesAndEnds() throws Exception {
        new VoiceLivePKTeamComponent(activity, container);
        List<Object> settlements = listen(RouteKeys.PK_SETTLEMENT);
        List<Object> ends = listen(RouteKeys.TEAM_PK_END);
        post(RouteKeys.TEAM_PK_START, pk(3, 10, 0));
        LayoutVoiceLivePkTeamBinding b = DataBindingUtil.getBinding(container.getChildAt(0));
        assertEquals("Title", text(b.tvVoicePkTeamTitle));
        // The team panel shows the anchor's own votes (12) apart from the team total (30).
        assertEquals("12", text(b.tvVoicePkTeamVotesSelf));
        assertEquals("我方30", text(b.tvVoicePkTeamMemberVotesSelf));
        assertEquals(75, b.pbVoicePkTeamProgress.getProgress());
        assertEquals(3, count(b.rvVoicePkTeamAudienceSelf));
        assertEquals(3, count(b.rvVoicePkTeamMemberSelf));
        assertRelay();

        confirmExit(b.tvVoicePkTeamExit);

        // A process event carrying a result does not settle. Only TEAM_PK_RESULT below posts on
        // PK_SETTLEMENT.
        post(RouteKeys.TEAM_PK_PROCESS, pk(4, 2, 1));
        assertEquals(0, settlements.size());
        VoicePkVO won = pk(4, 2, 1);
        post(RouteKeys.TEAM_PK_RESULT, won);
        assertEquals(R.mipmap.win_head_icon, art(b.ivVoicePkTeamWinSelf));
        assertEquals(Arrays.asList(won.pkResultRoom), settlements);
        seconds(2);
        // Two seconds after the result, the team end fires with the assistans list. The panel is
        // removed, the relay stops, and later votes no longer move the bar from 50.
        assertEquals(1, ends.size());
        assertSame(won.pkResultRoom.assistans, ends.get(0));
        assertEquals(0, container.getChildCount());
        assertFalse(RtcEngine.get().relays.containsKey(OTHER));
        post(RouteKeys.TEAM_PK_VOTES, pk(3, 10, 0));
        assertEquals(50, b.pbVoicePkTeamProgress.getProgress());
    }
}
