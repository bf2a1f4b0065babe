/*
 * Runs HttpApiHttpVoice's mic-seat calls against a local VoiceServer under Robolectric and checks
 * their answer codes, messages and data. Before each test a fresh server starts,
 * AppConfig.BASE_URL is pointed at it, and a room, its anchor and two users are seeded, so no
 * state carries between tests. Each request goes through call, which sets the session user, sends
 * the request, and waits for ApiRequest to finish. It then idles the main looper, where the answer
 * is delivered.
 */
package com.britevan.busvoicelive.httpApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.britevan.busvoicelive.model.ApiLineVoice;
import com.britevan.busvoicelive.model.AssistantUserInfoVO;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.voiceserver.VoiceServer;

import frame.lib.app.config.AppConfig;
import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class HttpApiHttpVoiceTest {

    private static final long ROOM = 10, ANCHOR = 1, ANN = 2, BOB = 3;

    private VoiceServer server;

    /** Keeps what a request answered. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static class Answer implements HttpCallback {
        int code;
        String msg;
        Object data;
        // Tells a missing answer apart from one whose code is 0 and whose data is null.
        boolean answered;

        @Override
        public void onHttpRet(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            answered = true;
        }

        <T> T data() {
            return (T) data;
        }
    }

    /** Sends the request as the session's user and runs its answer on the main looper. */
    private Answer call(long user, Consumer<Answer> request) throws Exception {
        UserSession.setUserId(user);
        Answer answer = new Answer();
        request.accept(answer);
        // await lets the request finish, but its answer is only posted; idle runs it, and the last
        // test shows it is not there before.
        ApiRequest.await();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer.answered);
        return answer;
    }

    @Before
    public void startServer() throws Exception {
        server = VoiceServer.start();
        AppConfig.BASE_URL = server.url();
        server.room(ROOM, ANCHOR, 4);
        server.user(ANN, "Ann", 0);
        // Ann is seeded with 0 and Bob with 1, which the queue test reads back as mikePrivilege.
        server.user(BOB, "Bob", 1);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void queueApplyCancelAcceptReject() throws Exception {
        // A request with -1 as the first argument answers 0 and puts the user on the waiting list,
        // which holds two after these two lines.
        assertEquals(0, call(ANN, c -> HttpApiHttpVoice.authUpAssistan(-1, ROOM, c)).code);
        assertEquals(0, call(BOB, c -> HttpApiHttpVoice.authUpAssistan(-1, ROOM, c)).code);
        List<ApiLineVoice> queue = call(ANN, c -> HttpApiHttpVoice.getWaitingUsers(ROOM, c::onHttpRet)).data();
        assertEquals(2, queue.size());
        assertEquals("Bob, with the privilege, goes first", BOB, queue.get(0).uid);
        assertEquals(1, queue.get(0).mikePrivilege);

        assertEquals(1, call(ANN, c -> HttpApiHttpVoice.cancelUpAssistant(ROOM, c)).code);
        // A second cancel answers 2, since Ann is no longer waiting; she then asks again, behind
        // Bob.
        assertEquals(2, call(ANN, c -> HttpApiHttpVoice.cancelUpAssistant(ROOM, c)).code);
        call(ANN, c -> HttpApiHttpVoice.authUpAssistan(-1, ROOM, c));

        assertEquals("only the anchor deals", -1, call(ANN, c -> HttpApiHttpVoice.dealUpAssistantAsk(-1, 1, ROOM, BOB, c)).code);
        // A second argument of 1 seats Bob and 0 leaves Ann off the seats, as the list below
        // shows; a second deal for Ann then answers 2.
        assertEquals(1, call(ANCHOR, c -> HttpApiHttpVoice.dealUpAssistantAsk(-1, 1, ROOM, BOB, c)).code);
        assertEquals(1, call(ANCHOR, c -> HttpApiHttpVoice.dealUpAssistantAsk(-1, 0, ROOM, ANN, c)).code);
        assertEquals("already dealt with", 2, call(ANCHOR, c -> HttpApiHttpVoice.dealUpAssistantAsk(-1, 1, ROOM, ANN, c)).code);

        assertEquals(0, ((List<?>) call(ANCHOR, c -> HttpApiHttpVoice.getWaitingUsers(ROOM, c::onHttpRet)).data).size());
        List<AssistantUserInfoVO> seated = call(ANCHOR, c -> HttpApiHttpVoice.getAssistantUserInfoList(ROOM, c::onHttpRet)).data();
        assertEquals(1, seated.size());
        assertEquals(BOB, seated.get(0).userId);
        assertEquals("Bob", seated.get(0).userName);
    }

    @Test
    public void lockAndNoTalkingToggle() throws Exception {
        // Seat 2 is locked with 0 and unlocked with 1 in the second argument, which comes back as
        // retireState. While it is locked, asking for it answers -1 with the refusal message.
        ApiUsersVoiceAssistan locked = call(ANCHOR, c -> HttpApiHttpVoice.lockAssistant(2, 0, ROOM, c)).data();
        assertEquals(2, locked.no);
        assertEquals(0, locked.retireState);
        Answer refused = call(ANN, c -> HttpApiHttpVoice.authUpAssistan(2, ROOM, c));
        assertEquals(-1, refused.code);
        assertEquals("该麦已被封", refused.msg);
        ApiUsersVoiceAssistan unlocked = call(ANCHOR, c -> HttpApiHttpVoice.lockAssistant(2, 1, ROOM, c)).data();
        assertEquals(1, unlocked.retireState);
        // Asking for a free seat by number seats Ann at once, with no queue, which
        // noTalkingOfFirstSeated relies on.
        assertEquals(1, call(ANN, c -> HttpApiHttpVoice.authUpAssistan(2, ROOM, c)).code);

        // addNoTalking toggles: the first call sets 1 and the second puts 0 back. Only the first
        // call's code is checked.
        assertEquals(1, call(ANCHOR, c -> HttpApiHttpVoice.addNoTalking(ANCHOR, ROOM, ANN, c)).code);
        assertEquals(1, noTalkingOfFirstSeated());
        call(ANCHOR, c -> HttpApiHttpVoice.addNoTalking(ANCHOR, ROOM, ANN, c));
        assertEquals(0, noTalkingOfFirstSeated());

        // The kick answers Ann's former seat, 2, with status 0.
        ApiUsersVoiceAssistan kicked = call(ANCHOR, c -> HttpApiHttpVoice.kickOutAssistan(ROOM, ANN, c)).data();
        assertEquals(2, kicked.no);
        assertEquals(0, kicked.status);
    }

    private int noTalkingOfFirstSeated() throws Exception {
        List<AssistantUserInfoVO> seated = call(ANCHOR, c -> HttpApiHttpVoice.getAssistantUserInfoList(ROOM, c::onHttpRet)).data();
        return seated.get(0).noTalking;
    }

    @Test
    public void noServerAnswersAFailureOnTheMainThread() throws Exception {
        // Starting then stopping a server leaves a URL with nothing listening, so the request
        // fails.
        VoiceServer gone = VoiceServer.start();
        AppConfig.BASE_URL = gone.url();
        gone.stop();
        Answer answer = new Answer();
        HttpApiHttpVoice.cancelUpAssistant(ROOM, answer);
        ApiRequest.await();
        assertFalse("not before the main looper runs", answer.answered);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer.answered);
        // Any code other than 1 passes, as the failure's exact code is not pinned.
        assertFalse(answer.code == 1);
        assertNotNull(answer.msg);
    }
}
