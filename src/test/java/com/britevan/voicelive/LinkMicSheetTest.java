/*
 * Tests the link-mic sheets of a voice live room against a local VoiceServer. It covers the
 * anchor's manage sheet with its online, apply and manage tabs, and the audience's apply dialog.
 * setUp points AppConfig.BASE_URL at the server, builds a room and two users, sets the shared
 * static RouteKeys and session state with the anchor logged in, and records avatar taps. Actions
 * of other users go through as, which swaps the session user for one call and then restores the
 * anchor. Every request is followed by sync, so rows, icons and server seats are read only after
 * the answers have run.
 */
package com.britevan.voicelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.britevan.busvoicelive.httpApi.ApiRequest;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.voicelive.dialog.LinkManageDialogFragment;
import com.britevan.voicelive.dialog.LinkMicDialogFragment;
import com.britevan.voiceserver.VoiceServer;

import frame.lib.app.config.AppConfig;
import frame.lib.common.bus.RouteManager;
import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.UserSession;
import frame.lib.common.listener.EventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinkMicSheetTest {

    /**
     * The room is 10, the anchor 1, Ann 2 and Bob 3. Ids are long to match UserSession and the
     * server's seat uids.
     */
    private static final long ROOM = 10, ANCHOR = 1, ANN = 2, BOB = 3;

    private VoiceServer server;
    private FragmentActivity activity;
    private final List<Object> avatarTaps = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = VoiceServer.start();
        AppConfig.BASE_URL = server.url();
        server.room(ROOM, ANCHOR, 4);
        server.user(ANN, "Ann", 0);
        // Bob's third argument is 1 and Ann's is 0. Later tests show Bob ahead of Ann in the apply
        // queue and marked with the privilege icon.
        server.user(BOB, "Bob", 1);
        RouteKeys.roomId = ROOM;
        // linkMicState 1 is the state in which the apply dialog offers to apply; the tests read it
        // as 2 once queued and 3 once hidden.
        RouteKeys.linkMicState = 1;
        UserSession.setUserId(ANCHOR);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteManager.getInstance().register(RouteKeys.USER_AVATAR_CLICK, new EventListener() {
            // Each avatar tap appends the value posted, so one tap gives exactly one entry. The
            // keyed variant is left empty.
            public void onEvent(Object value) { avatarTaps.add(value); }
            public void onEvent(String key, Object value) { }
        });
    }

    @After
    public void tearDown() {
        // RouteManager is a singleton that outlives the test. The sheets listen on
        // REFRESH_WAITING_USERS, as the apply tab test shows, so both keys are cleared before the
        // next test registers again.
        RouteManager.getInstance().unregister(RouteKeys.USER_AVATAR_CLICK);
        RouteManager.getInstance().unregister(RouteKeys.REFRESH_WAITING_USERS);
        server.stop();
    }

    /** Waits for the requests sent and runs their answers (and the requests those send). */
    private void sync() throws Exception {
        // Three rounds let an answer that sends a follow-up request, such as an accept followed by
        // a list reload, finish as well. Chains deeper than three rounds need another sync.
        for (int i = 0; i < 3; i++) {
            ApiRequest.await();
            // idleFor runs the main looper's posted work, and delayed work due within the next 600
            // ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    /** A call of the app made as another user (seats or queues them). */
    private void as(long user, Runnable call) throws Exception {
        UserSession.setUserId(user);
        // The call must send its request before returning so that sync awaits it. If it throws,
        // the session stays on the other user.
        call.run();
        sync();
        UserSession.setUserId(ANCHOR);
    }

    private void tap(View view) {
        // Advancing the clock first makes each click come at least 600 ms after any earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    private View show(DialogFragment dialog) throws Exception {
        // show only commits the fragment, and sync runs that commit and the sheet's first loads.
        // Without it getDialog would not yet give the shown dialog.
        dialog.show(activity.getSupportFragmentManager(), "d");
        sync();
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** The rows of the list, laid out. */
    private List<View> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        // RecyclerView creates child rows only on layout. At an exact 1080 by 1920, only rows that
        // fit become children, so the counts below assume every row fits.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tvName)).getText().toString();
    }

    private static int resId(View view, boolean background) {
        ImageView image = (ImageView) view;
        // getCreatedFromResId gives the resource id the drawable was loaded from. background picks
        // the view's background instead of its image.
        return shadowOf(background ? image.getBackground() : image.getDrawable()).getCreatedFromResId();
    }

    private void page(View sheet, int page) throws Exception {
        ((ViewPager) sheet.findViewById(R.id.viewPager)).setCurrentItem(page);
        // Showing a page makes it load its list, so sync waits for that before rows are read.
        sync();
    }

    @Test
    public void sheetShowsThreeTabsAndTurnsPages() throws Exception {
        View sheet = show(new LinkManageDialogFragment());
        ViewGroup tabs = sheet.findViewById(R.id.Indicator);
        ViewPager pager = sheet.findViewById(R.id.viewPager);
        assertEquals(3, tabs.getChildCount());
        assertEquals(3, pager.getAdapter().getCount());
        // The tab at index 1 is the apply tab, matching the pager's page 1 used in the apply test.
        assertEquals("上麦申请", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());

        // The tab taps and the pager's own moves both drive the selection, in either direction.
        tap(tabs.getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        pager.setCurrentItem(1);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(2).isSelected());
    }

    @Test
    public void onlineTabListsLiveUsersAndInvites() throws Exception {
        server.enter(ROOM, ANCHOR);
        server.enter(ROOM, ANN);
        server.enter(ROOM, BOB);
        // A positive first argument takes that seat directly and -1 joins the apply queue, as the
        // other tests read back from the server.
        as(BOB, () -> HttpApiHttpVoice.authUpAssistan(1, ROOM, (c, m, d) -> { }));
        List<View> rows = rows(show(new LinkManageDialogFragment()), R.id.rvOnline);
        // Rows follow the order of entry: the anchor, Ann, then Bob.
        assertEquals(3, rows.size());
        assertEquals("Ann", name(rows.get(1)));
        assertEquals("not for oneself", View.GONE, rows.get(0).findViewById(R.id.tvInvite).getVisibility());
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.tvInvite).getVisibility());
        assertEquals("not for a user on a seat", View.GONE, rows.get(2).findViewById(R.id.tvInvite).getVisibility());

        // The invite goes to the server, and sync then runs the answer that shows the toast.
        tap(rows.get(1).findViewById(R.id.tvInvite));
        sync();
        assertEquals("邀请已发送", ShadowToast.getTextOfLatestToast());
        tap(rows.get(1).findViewById(R.id.layoutAvatar));
        // The avatar tap posts the user's id. List.of(ANN) holds a boxed Long, so the value must
        // be a Long too.
        assertEquals(List.of(ANN), avatarTaps);
    }

    @Test
    public void applyTabAcceptsRejectsReloadsAndFlipsAutoUp() throws Exception {
        // Ann queues first and Bob second, on purpose.
        as(ANN, () -> HttpApiHttpVoice.authUpAssistan(-1, ROOM, (c, m, d) -> { }));
        as(BOB, () -> HttpApiHttpVoice.authUpAssistan(-1, ROOM, (c, m, d) -> { }));
        LinkManageDialogFragment manage = new LinkManageDialogFragment();
        View sheet = show(manage);
        page(sheet, 1);
        List<View> rows = rows(sheet, R.id.rvLinkMic);
        // Bob heads the list although he applied after Ann, and the privilege banner shows for
        // him.
        assertEquals("Bob", name(rows.get(0)));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layoutFirst).getVisibility());

        // Accepting Bob seats him on the server's seat 0, and the reload leaves only Ann.
        tap(rows.get(0).findViewById(R.id.tvOpen));
        sync();
        rows = rows(sheet, R.id.rvLinkMic);
        assertEquals(1, rows.size());
        assertEquals("Ann", name(rows.get(0)));
        assertEquals(BOB, server.seats(ROOM).get(0).uid);
        // The banner follows whoever is first: Ann lacks the privilege, so it hides.
        assertEquals("a first entry without the privilege", View.GONE, sheet.findViewById(R.id.layoutFirst).getVisibility());

        // Rejecting Ann empties the list, and seat 1 on the server stays free, with status 0.
        tap(rows.get(0).findViewById(R.id.tvClose));
        sync();
        assertEquals(0, rows(sheet, R.id.rvLinkMic).size());
        assertEquals(0, server.seats(ROOM).get(1).status);

        as(ANN, () -> HttpApiHttpVoice.authUpAssistan(-1, ROOM, (c, m, d) -> { }));
        // Posting the refresh key with a null value reloads the open sheet's list without
        // reopening it.
        RouteManager.getInstance().post(RouteKeys.REFRESH_WAITING_USERS, null);
        sync();
        assertEquals("Ann", name(rows(sheet, R.id.rvLinkMic).get(0)));

        View autoUp = sheet.findViewById(R.id.ivLinkMicOpen);
        // The auto-up switch shows its state through the background resource, and the icon changes
        // only after the server's answer runs in sync.
        assertEquals(R.mipmap.icon_blue_off, resId(autoUp, true));
        tap(autoUp);
        sync();
        assertEquals(R.mipmap.icon_blue_on, resId(autoUp, true));

        tap(sheet.findViewById(R.id.tvLinkConfirm));
        sync();
        // The confirm tap opens a follow dialog found by its fragment tag, and its close button
        // removes it from the manager.
        DialogFragment follow = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FollowConnectionDialogFragment");
        assertTrue(follow.getDialog().isShowing());
        tap(follow.getDialog().findViewById(R.id.ivClose));
        sync();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FollowConnectionDialogFragment"));

        // A closed sheet's list no longer reloads.
        manage.dismiss();
        as(ANN, () -> HttpApiHttpVoice.cancelUpAssistant(ROOM, (c, m, d) -> { }));
        RouteManager.getInstance().post(RouteKeys.REFRESH_WAITING_USERS, null);
        sync();
        // The sheet variable still holds the dismissed sheet's views, so the adapter count shows
        // the stale list was not reloaded.
        assertEquals("Ann still listed", 1, ((RecyclerView) sheet.findViewById(R.id.rvLinkMic)).getAdapter().getItemCount());
    }

    @Test
    public void manageTabFlipsSpeakAndHangsUp() throws Exception {
        // Ann takes seat 1 and Bob seat 2, which are indexes 0 and 1 in server.seats.
        as(ANN, () -> HttpApiHttpVoice.authUpAssistan(1, ROOM, (c, m, d) -> { }));
        as(BOB, () -> HttpApiHttpVoice.authUpAssistan(2, ROOM, (c, m, d) -> { }));
        View sheet = show(new LinkManageDialogFragment());
        page(sheet, 2);
        List<View> rows = rows(sheet, R.id.rvManage);
        assertEquals(2, rows.size());
        assertEquals(R.mipmap.anchor_voice_close, resId(rows.get(0).findViewById(R.id.ivSpeak), false));

        tap(rows.get(0).findViewById(R.id.ivSpeak));
        sync();
        rows = rows(sheet, R.id.rvManage);
        // Tapping the speak icon sets noTalking to 1 on Ann's seat, and the reloaded row shows the
        // other icon.
        assertEquals(1, server.seats(ROOM).get(0).noTalking);
        assertEquals(R.mipmap.anchor_voice_open, resId(rows.get(0).findViewById(R.id.ivSpeak), false));

        tap(rows.get(1).findViewById(R.id.tvHangUp));
        // Two syncs give up to six request and answer rounds before the seat is checked.
        sync();
        sync();
        assertEquals(0, server.seats(ROOM).get(1).status);
        rows = rows(sheet, R.id.rvManage);
        // After the hang-up only Ann is left on a seat, so the list shrinks to her row.
        assertEquals(1, rows.size());
        assertEquals("Ann", name(rows.get(0)));
    }

    @Test
    public void linkMicDialogAppliesThenCancels() throws Exception {
        as(BOB, () -> HttpApiHttpVoice.authUpAssistan(-1, ROOM, (c, m, d) -> { }));
        // The dialog is opened as Ann, an audience member, with Bob already queued.
        UserSession.setUserId(ANN);
        LinkMicDialogFragment first = new LinkMicDialogFragment();
        View dialog = show(first);
        TextView button = dialog.findViewById(R.id.tvLinkConfirm);
        assertEquals("申请连麦", button.getText().toString());
        // layoutIcon shows because Bob, at the head of the queue, has the privilege.
        assertEquals("Bob first, with the privilege", View.VISIBLE, dialog.findViewById(R.id.layoutIcon).getVisibility());
        assertEquals(1, rows(dialog, R.id.rvLinkMic).size());

        tap(button);
        sync();
        assertFalse("a tap closes the dialog", first.isAdded());
        // A successful apply leaves the dialog closed and moves linkMicState from 1 to 2.
        assertEquals("queued", 2, RouteKeys.linkMicState);
        LinkMicDialogFragment again = new LinkMicDialogFragment();
        button = show(again).findViewById(R.id.tvLinkConfirm);
        // A fresh dialog reads linkMicState 2 and offers to cancel instead.
        assertEquals("取消申请", button.getText().toString());
        tap(button);
        sync();
        assertEquals(1, RouteKeys.linkMicState);

        // A reload after applying that does not find oneself in the queue hides the button.
        again.loadWaitingUsers(1);
        sync();
        assertEquals(3, RouteKeys.linkMicState);
        assertEquals(View.GONE, button.getVisibility());
        // A later reload that lets the user apply shows it again.
        again.loadWaitingUsers(-1);
        sync();
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
