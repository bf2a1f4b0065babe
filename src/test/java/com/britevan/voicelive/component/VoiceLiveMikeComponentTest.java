/*
 * Tests the component that shows a voice live room's seats as a grid. setUp starts a VoiceServer
 * with an 8-seat room, logs in Ann as audience with micState 1, and attaches the component to a
 * FrameLayout under a socket command name of its own. It also records the last value posted on
 * each key in KEYS. join posts JOIN_ROOM_SUCCESS with seats and an optional PK, which builds the
 * grid. The tests then drive seat taps, HTTP answers and socket messages and check micState,
 * micOnOff, posted keys and the grid rows.
 */
package com.britevan.voicelive.component;

import static frame.lib.common.config.RouteKeys.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.busvoicelive.httpApi.ApiRequest;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.voicelive.R;
import com.britevan.voiceserver.VoiceServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import frame.app.core.socket.SocketManager;
import frame.lib.app.config.AppConfig;
import frame.lib.common.bus.RouteManager;
import frame.lib.common.http.UserSession;
import frame.lib.common.listener.EventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VoiceLiveMikeComponentTest {

    private static final long ROOM = 20, ANCHOR = 1, ANN = 2;
    /**
     * These are the route keys whose posts are recorded. posted keeps only the latest value per
     * key.
     */
    private static final String[] KEYS = {JOIN_ROOM_SUCCESS, ROOM_EXIT, ROOM_KICKED, PK_ONE_HIDE_MIKE, PK_TWO_HIDE_MIKE,
            PK_THREE_HIDE_MIKE, MIKE_LIST_UPDATE, MIKE_LIST_REFRESH, MIKE_LIST_SYNC, MIKE_VOLUME, MIKE_VISIBLE,
            ANCHOR_ASSISTANT_CLICK, ASSISTANT_SELECTED, ASSISTANT_LIST_CHANGED, SELF_UP_MIKE, SELF_LEFT_MIKE, SELF_VOLUME_STATE};
    /**
     * A static counter gives each test's component the command name voice1, voice2 and so on, one
     * that no earlier test used.
     */
    private static int cmds;

    private final Map<String, Object> posted = new HashMap<>();
    private final String cmd = "voice" + ++cmds;
    private VoiceServer server;
    private FrameLayout parent;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        server = VoiceServer.start();
        AppConfig.BASE_URL = server.url();
        server.room(ROOM, ANCHOR, 8);
        server.user(ANN, "Ann", 0);
        UserSession.setUserId(ANN);
        // roomId, currentRole and micState are static RouteKeys fields, imported statically, that
        // the component reads.
        roomId = ROOM;
        currentRole = Role.AUDIENCE;
        micState = 1;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // init receives the command name that message dispatches under later.
        new VoiceLiveMikeComponent(activity, parent).init(cmd, null);
        for (final String key : KEYS) {
            RouteManager.getInstance().register(key, new EventListener() {
                public void onEvent(Object value) { posted.put(key, value); }
                public void onEvent(String k, Object value) { }
            });
        }
    }

    @After
    public void tearDown() {
        server.stop();
        for (String key : KEYS) {
            RouteManager.getInstance().unregister(key);
        }
    }

    private void join(List<ApiUsersVoiceAssistan> seats, VoicePkVO pk) {
        AppJoinRoomVO vo = new AppJoinRoomVO();
        vo.assistanList = seats;
        vo.voicePkVO = pk;
        RouteManager.getInstance().post(JOIN_ROOM_SUCCESS, vo);
        // Idling runs the UI work the post started. The grid is looked up only afterwards, since
        // the seat layout is added on join.
        shadowOf(Looper.getMainLooper()).idle();
        grid = parent.findViewById(R.id.rvMikeList);
    }

    private View seat(int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, which would throw
        // here.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(int position) {
        return ((TextView) seat(position).findViewById(R.id.tvMikeName)).getText().toString();
    }

    @Test
    public void joinShowsEightSeatsFourARowAPkHidesThemExitAndKickDetach() {
        join(server.seats(ROOM), null);
        assertEquals(1, parent.getChildCount());
        assertEquals(View.VISIBLE, parent.getChildAt(0).getVisibility());
        assertTrue(posted.containsKey(MIKE_VISIBLE));
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertFalse("the grid does not scroll", grid.getLayoutManager().canScrollVertically());
        assertEquals(8, grid.getAdapter().getItemCount());
        // Seat labels count from 1, so position 0 reads as seat 1.
        assertEquals("1号麦", name(0));

        String[] keys = {PK_ONE_HIDE_MIKE, PK_TWO_HIDE_MIKE, PK_THREE_HIDE_MIKE};
        // pkType 1, 2 and 3 each hide the seat layout and forward the same PK object on keys[type
        // - 1].
        for (int type = 1; type <= 3; type++) {
            VoicePkVO pk = new VoicePkVO();
            pk.pkType = type;
            join(server.seats(ROOM), pk);
            assertEquals(View.GONE, parent.getChildAt(0).getVisibility());
            assertSame(pk, posted.get(keys[type - 1]));
        }
        // Exit and kick each remove the seat layout from the parent. A join in between brings it
        // back so the kick has something to remove.
        RouteManager.getInstance().post(ROOM_EXIT, null);
        assertEquals(0, parent.getChildCount());
        join(server.seats(ROOM), null);
        RouteManager.getInstance().post(ROOM_KICKED, null);
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void seatTapsAndSocketMessagesFollowTheSeats() throws Exception {
        List<ApiUsersVoiceAssistan> seats = server.seats(ROOM);
        // Seat 1 is held by uid 7, and seat 2 has retireState 0, which makes a tap on it only show
        // a toast.
        seats.get(1).status = 1;
        seats.get(1).uid = 7;
        seats.get(2).retireState = 0;
        join(seats, null);

        currentRole = Role.ANCHOR;
        seat(0).performClick();
        // As anchor, a seat tap posts the seat object itself.
        assertSame(seats.get(0), posted.get(ANCHOR_ASSISTANT_CLICK));
        currentRole = Role.AUDIENCE;
        seat(1).performClick();
        // As audience, a tap on an occupied seat posts the occupant's uid as a Long.
        assertEquals(7L, posted.get(ASSISTANT_SELECTED));
        seat(2).performClick();
        assertEquals("该麦已被封", ShadowToast.getTextOfLatestToast());
        seat(0).performClick();
        // A tap on a free seat sends a request. await and idle let its answer run, which moves
        // micState to 2 and seats Ann at index 0 on the server.
        ApiRequest.await();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, micState);
        assertEquals(ANN, server.seats(ROOM).get(0).uid);

        message("onUpVoiceAssistan", server.seats(ROOM));
        // The socket message names Ann, so she counts as up: micState 3, micOnOff 1 and
        // SELF_UP_MIKE posted.
        assertEquals(3, micState);
        assertEquals(1, micOnOff);
        assertTrue(posted.containsKey(SELF_UP_MIKE));
        assertEquals("Ann", name(0));

        List<ApiUsersVoiceAssistan> off = server.seats(ROOM);
        // onOffState 0 on Ann's seat posts SELF_VOLUME_STATE 0 and shows that seat's mute icon.
        off.get(0).onOffState = 0;
        message("offVolumn", off);
        assertEquals(0, posted.get(SELF_VOLUME_STATE));
        assertEquals(View.VISIBLE, seat(0).findViewById(R.id.ivMikeMute).getVisibility());

        for (String action : new String[]{"downVoiceAssistan", "kickOutAssistan"}) {
            // micState is reset and the key removed on each round, so both actions are checked on
            // their own.
            micState = 3;
            posted.remove(SELF_LEFT_MIKE);
            message(action, server.seats(ROOM).subList(1, 8));
            assertEquals(1, micState);
            assertTrue(posted.containsKey(SELF_LEFT_MIKE));
            // The lists carry 7 seats, and the grid follows their size rather than staying at 8.
            assertEquals(7, ((List<?>) posted.get(ASSISTANT_LIST_CHANGED)).size());
            assertEquals(7, grid.getAdapter().getItemCount());
        }
        message("refuseUpAstApply", seats);
        assertEquals("主播已拒绝", ShadowToast.getTextOfLatestToast());
    }

    private void message(String action, List<ApiUsersVoiceAssistan> seats) {
        JsonObject msg = new JsonObject();
        msg.addProperty("action", action);
        // Every message carries Ann's uid, so the component treats it as being about the logged-in
        // user.
        msg.addProperty("uid", ANN);
        msg.add("assistans", new Gson().toJsonTree(seats));
        // The JSON holds the action, the uid and the seats under "assistans". It is sent as a
        // string under this test's command, and the idle that follows runs the UI work it causes.
        SocketManager.dispatch(cmd, msg.toString());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
