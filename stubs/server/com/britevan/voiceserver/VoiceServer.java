/*
 * Stand-in for the voice-live server behind the app's HTTP API (HttpApiHttpVoice,
 * HttpApiPublicLive, HttpApiConfigController): a small HTTP server on 127.0.0.1, its port chosen
 * when it starts, answering every call from the rooms it keeps in memory (seats, waiting queue,
 * auto-up flag, no-talking, live users, invitations, presenter applications, PK), and serving the
 * files it is given. Tests and the example seed it and point AppConfig.BASE_URL at url().
 */
package com.britevan.voiceserver;

import com.britevan.buscommon.model.ApiUserBasicInfo;
import com.britevan.buscommon.model.LiveRtcToken;
import com.britevan.busvoicelive.model.ApiLineVoice;
import com.britevan.busvoicelive.model.AssistantUserInfoVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VoiceServer {

    private static class Room {
        long id;
        long anchorId;
        List<ApiUsersVoiceAssistan> seats = new ArrayList<>();
        List<ApiLineVoice> queue = new ArrayList<>();
        int autoUp;
        Set<Long> liveUsers = new LinkedHashSet<>();
        /** Invited user -> who invited them. */
        Map<Long, Long> invites = new HashMap<>();
        Set<Long> presenterApplicants = new LinkedHashSet<>();
        long pkRoomId;
    }

    private static class Answer {
        int code;
        String msg;
        Object data;

        Answer(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    private final Gson gson = new Gson();
    private final Map<Long, Room> rooms = new HashMap<>();
    private final Map<Long, String> names = new HashMap<>();
    private final Map<Long, Integer> privileges = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;

    public static VoiceServer start() throws IOException {
        VoiceServer server = new VoiceServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    /** The base URL, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A room of the anchor with free, unlocked seats numbered 1 to seats. */
    public synchronized void room(long roomId, long anchorId, int seats) {
        Room room = new Room();
        room.id = roomId;
        room.anchorId = anchorId;
        for (int no = 1; no <= seats; no++) {
            ApiUsersVoiceAssistan seat = new ApiUsersVoiceAssistan();
            seat.no = no;
            seat.roomId = roomId;
            seat.anchorId = anchorId;
            seat.retireState = 1;
            room.seats.add(seat);
        }
        rooms.put(roomId, room);
    }

    /** A user's name, and mikePrivilege 1 to go before the others in the queue. */
    public synchronized void user(long uid, String name, int mikePrivilege) {
        names.put(uid, name);
        privileges.put(uid, mikePrivilege);
    }

    /** The user joins the room's audience. */
    public synchronized void enter(long roomId, long uid) {
        rooms.get(roomId).liveUsers.add(uid);
    }

    /** The user applies to be the room's presenter (a call of the app outside this code). */
    public synchronized void applyToBePresenter(long roomId, long uid) {
        rooms.get(roomId).presenterApplicants.add(uid);
    }

    /** The two rooms start a PK. */
    public synchronized void startPk(long roomId, long otherRoomId) {
        rooms.get(roomId).pkRoomId = otherRoomId;
        if (rooms.containsKey(otherRoomId)) {
            rooms.get(otherRoomId).pkRoomId = roomId;
        }
    }

    /** A copy of the room's seats, as joining the room gives them. */
    public synchronized List<ApiUsersVoiceAssistan> seats(long roomId) {
        List<ApiUsersVoiceAssistan> copy = new ArrayList<>();
        for (ApiUsersVoiceAssistan seat : rooms.get(roomId).seats) {
            copy.add(gson.fromJson(gson.toJson(seat), ApiUsersVoiceAssistan.class));
        }
        return copy;
    }

    /** Serves bytes at url() + path. */
    public synchronized void serve(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] out;
        synchronized (this) {
            String path = exchange.getRequestURI().getPath().substring(1);
            out = files.get(path);
            if (out == null) {
                Map<String, String> params = new HashMap<>();
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : form.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
                String user = exchange.getRequestHeaders().getFirst("X-User-Id");
                Answer answer = answer(path, params, user == null ? 0 : Long.parseLong(user));
                out = answer == null ? null : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (out == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(out);
            }
        }
        exchange.close();
    }

    private Answer answer(String path, Map<String, String> p, long me) {
        if (path.equals("config/getRtcToken")) {
            LiveRtcToken token = new LiveRtcToken();
            token.rtcToken = sha256(p.get("roomId") + ":" + p.get("uid"));
            return ok("成功", token);
        }
        Room room = rooms.get(num(p, "roomId"));
        if (room == null) {
            return fail("房间不存在");
        }
        boolean anchor = me == room.anchorId;
        switch (path) {
            case "voice/authUpAssistan":
                return authUp(room, me, (int) num(p, "no"));
            case "voice/getWaitingUsers":
                return ok("成功", room.queue);
            case "voice/cancelUpAssistant":
                return room.queue.removeIf(line -> line.uid == me) ? ok("已取消申请", null) : new Answer(2, "您不在等待队列中", null);
            case "voice/getAutoUpAssistant":
                HttpNone flag = new HttpNone();
                flag.no_use = String.valueOf(room.autoUp);
                return ok("成功", flag);
            case "voice/getAssistantUserInfoList":
                List<AssistantUserInfoVO> users = new ArrayList<>();
                for (ApiUsersVoiceAssistan seat : room.seats) {
                    if (seat.status == 1) {
                        AssistantUserInfoVO user = new AssistantUserInfoVO();
                        user.userId = seat.uid;
                        user.userName = name(seat.uid);
                        user.noTalking = seat.noTalking;
                        users.add(user);
                    }
                }
                return ok("成功", users);
            case "live/getLiveUser":
                List<ApiUserBasicInfo> live = new ArrayList<>();
                for (long uid : room.liveUsers) {
                    ApiUserBasicInfo user = new ApiUserBasicInfo();
                    user.uid = uid;
                    user.username = name(uid);
                    user.isInAssistant = seatOf(room, uid) != null ? 1 : 0;
                    live.add(user);
                }
                return ok("成功", live);
            case "voice/replyAuthorInvt":
                return replyInvite(room, me, num(p, "invitePeopleId"), (int) num(p, "operationType"));
            case "voice/addNoTalking":
                if (num(p, "anchorId") != room.anchorId) {
                    return fail("无权限");
                }
                ApiUsersVoiceAssistan talker = seatOf(room, num(p, "uid"));
                if (talker == null) {
                    return fail("该用户不在麦上");
                }
                talker.noTalking = 1 - talker.noTalking;
                return ok(talker.noTalking == 1 ? "已禁麦" : "已解禁", null);
            default:
                break;
        }
        if (!anchor) {
            return path.startsWith("voice/") ? fail("无权限") : null;
        }
        switch (path) {
            case "voice/kickOutAssistan":
                ApiUsersVoiceAssistan kicked = seatOf(room, num(p, "uid"));
                if (kicked == null) {
                    return fail("该用户不在麦上");
                }
                kicked.uid = 0;
                kicked.status = 0;
                kicked.noTalking = 0;
                kicked.onOffState = 0;
                kicked.userName = null;
                return ok("已踢下麦", kicked);
            case "voice/lockAssistant":
                ApiUsersVoiceAssistan locked = seat(room, (int) num(p, "no"));
                if (locked == null) {
                    return fail("麦位不存在");
                }
                locked.retireState = (int) num(p, "retireState");
                return ok(locked.retireState == 0 ? "已锁麦" : "已解锁", locked);
            case "voice/dealUpAssistantAsk":
                return deal(room, num(p, "uid"), (int) num(p, "no"), (int) num(p, "isAgree"));
            case "voice/setAutoUpAssistant":
                room.autoUp = (int) num(p, "autoMic");
                return ok(room.autoUp == 1 ? "已开启自动上麦" : "已关闭自动上麦", null);
            case "voice/inviteLiveUserUpAssistant":
                long invited = num(p, "uid");
                if (!room.liveUsers.contains(invited)) {
                    return fail("该用户不在直播间");
                }
                if (seatOf(room, invited) != null) {
                    return fail("该用户已在麦上");
                }
                room.invites.put(invited, me);
                return ok("邀请已发送", null);
            case "voice/replyApplyToBePresenter":
                if (!room.presenterApplicants.remove(num(p, "userId"))) {
                    return fail("申请已失效");
                }
                return ok(num(p, "operationType") == 1 ? "已同意主持申请" : "已拒绝主持申请", null);
            case "voice/quitPK":
                if (room.pkRoomId == 0) {
                    return fail("当前没有PK");
                }
                if (rooms.containsKey(room.pkRoomId)) {
                    rooms.get(room.pkRoomId).pkRoomId = 0;
                }
                room.pkRoomId = 0;
                return ok("已退出PK", null);
            default:
                return null;
        }
    }

    /** On seat no (-1: any seat when auto-up is on, else the queue). */
    private Answer authUp(Room room, long me, int no) {
        if (seatOf(room, me) != null) {
            return fail("您已在麦上");
        }
        ApiUsersVoiceAssistan seat;
        if (no >= 0) {
            seat = seat(room, no);
            if (seat == null) {
                return fail("麦位不存在");
            }
            if (seat.status == 1) {
                return fail("该麦位已有人");
            }
            if (seat.retireState != 1) {
                return fail("该麦已被封");
            }
        } else if (room.autoUp == 1) {
            seat = freeSeat(room);
            if (seat == null) {
                return fail("麦位已满");
            }
        } else {
            if (queued(room, me) == null) {
                ApiLineVoice line = new ApiLineVoice();
                line.uid = me;
                line.roomId = room.id;
                line.no = no;
                line.userName = name(me);
                line.mikePrivilege = privileges.getOrDefault(me, 0);
                // A user with the privilege goes after the others who have it, before those who don't.
                int at = room.queue.size();
                if (line.mikePrivilege == 1) {
                    at = 0;
                    while (at < room.queue.size() && room.queue.get(at).mikePrivilege == 1) {
                        at++;
                    }
                }
                room.queue.add(at, line);
            }
            return new Answer(0, "申请成功，等待主播同意", null);
        }
        sit(room, seat, me);
        return ok("上麦成功", seat);
    }

    private Answer deal(Room room, long uid, int no, int isAgree) {
        ApiLineVoice line = queued(room, uid);
        if (line == null) {
            return new Answer(2, "该申请已处理", null);
        }
        if (isAgree != 1) {
            room.queue.remove(line);
            return ok("已拒绝", null);
        }
        ApiUsersVoiceAssistan seat = seat(room, no);
        if (seat == null || seat.status == 1 || seat.retireState != 1) {
            seat = freeSeat(room);
        }
        if (seat == null) {
            return fail("麦位已满");
        }
        sit(room, seat, uid);
        return ok("已同意上麦", null);
    }

    private Answer replyInvite(Room room, long me, long inviter, int operationType) {
        Long invitedBy = room.invites.get(me);
        if (invitedBy == null || invitedBy != inviter) {
            return fail("邀请已失效");
        }
        room.invites.remove(me);
        if (operationType != 1) {
            return ok("已拒绝邀请", null);
        }
        if (seatOf(room, me) != null) {
            return fail("您已在麦上");
        }
        ApiUsersVoiceAssistan seat = freeSeat(room);
        if (seat == null) {
            return fail("麦位已满");
        }
        sit(room, seat, me);
        return ok("已上麦", null);
    }

    private void sit(Room room, ApiUsersVoiceAssistan seat, long uid) {
        seat.uid = uid;
        seat.status = 1;
        seat.noTalking = 0;
        seat.onOffState = 1;
        seat.userName = name(uid);
        room.queue.removeIf(line -> line.uid == uid);
        room.invites.remove(uid);
    }

    private static ApiUsersVoiceAssistan seat(Room room, int no) {
        for (ApiUsersVoiceAssistan seat : room.seats) {
            if (seat.no == no) {
                return seat;
            }
        }
        return null;
    }

    private static ApiUsersVoiceAssistan seatOf(Room room, long uid) {
        for (ApiUsersVoiceAssistan seat : room.seats) {
            if (seat.status == 1 && seat.uid == uid) {
                return seat;
            }
        }
        return null;
    }

    private static ApiUsersVoiceAssistan freeSeat(Room room) {
        for (ApiUsersVoiceAssistan seat : room.seats) {
            if (seat.status != 1 && seat.retireState == 1) {
                return seat;
            }
        }
        return null;
    }

    private static ApiLineVoice queued(Room room, long uid) {
        for (ApiLineVoice line : room.queue) {
            if (line.uid == uid) {
                return line;
            }
        }
        return null;
    }

    private String name(long uid) {
        return names.getOrDefault(uid, "用户" + uid);
    }

    private static long num(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null ? 0 : Long.parseLong(value);
    }

    private static Answer ok(String msg, Object data) {
        return new Answer(1, msg, data);
    }

    private static Answer fail(String msg) {
        return new Answer(-1, msg, null);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
