/*
 * Runs the modules' screens under Robolectric against a local voice server and prints what each
 * one shows. The server seeds room 100 with anchor 1 and Ann (user 2) inside. The static settings
 * for the server URL, session user and route keys are set first, because components and ApiRequest
 * read them when they act. Four scenes then run on one host activity, in order: the seat grid, a
 * PK, the anchor's link-mic sheet, and the invitation and home screens.
 */
package com.britevan.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busvoicelive.httpApi.ApiRequest;
import com.britevan.homepage.databinding.ActivityHomePageBinding;
import com.britevan.invitation.activity.InvitationSharePictureActivity;
import com.britevan.libuser.model.AppInviteImg;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.libuser.model.InviteDto;
import com.britevan.libuser.model.PkResultRoomVO;
import com.britevan.libuser.model.VoicePkVO;
import com.britevan.voicelive.component.VoiceLiveMikeComponent;
import com.britevan.voicelive.component.VoiceLivePKOBOComponent;
import com.britevan.voicelive.dialog.LinkManageDialogFragment;
import com.britevan.voiceserver.VoiceServer;
import com.google.gson.Gson;

import frame.app.core.socket.SocketManager;
import frame.lib.app.config.AppConfig;
import frame.lib.common.bus.RouteManager;
import frame.lib.common.config.RouteKeys;
import frame.lib.common.http.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The README's example: plays the host app and the room screen for the three modules, under
 * Robolectric, against the voice-live server stand-in, and prints what each part shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomExample {

    @Test
    public void run() throws Exception {
        VoiceServer server = VoiceServer.start();
        // ApiRequest reads BASE_URL when each request runs, so it must point at the server before
        // any component sends one.
        AppConfig.BASE_URL = server.url();
        server.room(100, 1, 8);
        server.user(1, "Host", 0);
        server.user(2, "Ann", 0);
        server.enter(100, 2);
        // Each request sends this id in its X-User-Id header, so the server treats the calls as
        // Ann's.
        UserSession.setUserId(2);
        RouteKeys.roomId = 100;
        RouteKeys.anchorId = 1;
        RouteKeys.currentRole = RouteKeys.Role.AUDIENCE;

        // setup() drives the activity through resume, so it can later host the dialog fragment and
        // start activities.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout room = new FrameLayout(activity);
        activity.setContentView(room);

        // The seat grid: the join, Ann taps free seat 3, the socket tells the room she is up.
        VoiceLiveMikeComponent mike = new VoiceLiveMikeComponent(activity, room);
        mike.init("voice", null);
        AppJoinRoomVO join = new AppJoinRoomVO();
        // The join carries the server's current seats for room 100.
        join.assistanList = server.seats(100);
        RouteManager.getInstance().post(RouteKeys.JOIN_ROOM_SUCCESS, join);
        RecyclerView seats = room.findViewById(com.britevan.voicelive.R.id.rvMikeList);
        // A RecyclerView makes no view holders until it is measured and laid out, so without this
        // call the lookup below returns null.
        layOut(room);
        // Adapter position 2 is the third row, seat 3.
        seats.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The tap sends an API request; settle lets it answer and runs its callback.
        settle();
        System.out.println("seat grid: " + seats.getAdapter().getItemCount() + " seats, micState " + RouteKeys.micState);
        // The message uses the field names IMRcvVoiceOperation reads (action, uid, assistans),
        // with the server's seat list serialized as the JSON array.
        SocketManager.dispatch("voice", "{\"action\":\"onUpVoiceAssistan\",\"uid\":2,\"assistans\":"
                + new Gson().toJson(server.seats(100)) + "}");
        // Laid out again so the grid's rows are bound to the updated seats before seat 3 is read.
        layOut(room);
        System.out.println("seat 3 shows: " + text(seats.findViewHolderForAdapterPosition(2).itemView) + ", micState " + RouteKeys.micState);

        // A 1v1 PK: the seat grid hides and the PK panel fills.
        new VoiceLivePKOBOComponent(activity, room);
        VoicePkVO pk = new VoicePkVO();
        pk.pkType = 1;
        pk.otherRoomID = 200;
        pk.rdTitle = "1v1 PK";
        pk.pkProcess = 3;
        pk.processEndTime = 60;
        pk.totalVotes = 30;
        pk.otherTotalVotes = 10;
        pk.hostVolumn = 1;
        pk.otherHostVolumn = 1;
        pk.thisSenders = new ArrayList<>();
        pk.otherSenders = new ArrayList<>();
        pk.pkResultRoom = new PkResultRoomVO();
        // The join is posted again, now carrying the PK, before the start event.
        join.voicePkVO = pk;
        RouteManager.getInstance().post(RouteKeys.JOIN_ROOM_SUCCESS, join);
        RouteManager.getInstance().post(RouteKeys.VOICE_PK_START, pk);
        settle();
        TextView title = room.findViewById(com.britevan.voicelive.R.id.tvVoicePkOneByOneTitle);
        TextView self = room.findViewById(com.britevan.voicelive.R.id.tvVoicePkOneByOneVotesSelf);
        // isShown is true only when the grid and every ancestor are visible and attached.
        System.out.println("pk panel: " + title.getText() + ", " + self.getText() + ", seat grid shown: " + seats.isShown());

        // The anchor opens the link-mic sheet.
        UserSession.setUserId(1);
        // The sheet's requests run after this switch, so they carry the anchor's id.
        RouteKeys.currentRole = RouteKeys.Role.ANCHOR;
        new LinkManageDialogFragment().show(activity.getSupportFragmentManager(), "link");
        // show() commits the fragment asynchronously; running the looper creates its view and lets
        // its requests answer.
        settle();
        RecyclerView online = activity.getSupportFragmentManager().findFragmentByTag("link").getView()
                .findViewById(com.britevan.voicelive.R.id.rvOnline);
        System.out.println("link-mic sheet, online tab: " + online.getAdapter().getItemCount() + " live user(s)");

        // The invitation screen through its ARouter path.
        InviteDto invite = new InviteDto();
        invite.code = "K7Q2";
        invite.inviteUrl = "https://example.com/invite/K7Q2";
        AppInviteImg image = new AppInviteImg();
        image.url = "https://example.com/bg.png";
        image.isTip = 1;
        invite.shareBackgroundImgList = Arrays.asList(image);
        ARouter.getInstance().build("/KlcInvitation/InvitationSharePictureActivity").withSerializable("InviteModel", invite)
                .navigation(activity);
        // Robolectric records the activity ARouter started; this returns its intent with the
        // InviteModel extra.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The screen is built from that intent, so it gets the extra.
        InvitationSharePictureActivity invitation = Robolectric.buildActivity(InvitationSharePictureActivity.class, intent).setup().get();
        TextView code = invitation.findViewById(com.britevan.invitation.R.id.tvInvitationCode);
        System.out.println("invitation screen: " + code.getText());

        // The home page's binding.
        ActivityHomePageBinding home = ActivityHomePageBinding.inflate(activity.getLayoutInflater());
        System.out.println("home page binding: root " + home.getRoot().getClass().getSimpleName() + ", avatar " + home.ivAvatar.getClass().getSimpleName());
        server.stop();
    }

    /** Lets the API calls answer and the main thread run what they posted. */
    private static void settle() throws Exception {
        // Three rounds, because a callback run on the main thread may send a further request that
        // needs its own wait.
        for (int i = 0; i < 3; i++) {
            ApiRequest.await();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void layOut(FrameLayout room) {
        // Exact specs give the room a fixed 1080 by 1920 size, whatever its layout parameters ask
        // for.
        room.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        room.layout(0, 0, 1080, 1920);
    }

    private static CharSequence text(View seat) {
        // The seat's name label, read after the row is bound.
        return ((TextView) seat.findViewById(com.britevan.voicelive.R.id.tvMikeName)).getText();
    }
}
