package com.britevan.busvoicelive.httpApi;

import com.britevan.busvoicelive.model.ApiLineVoice;
import com.britevan.busvoicelive.model.AssistantUserInfoVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;

import frame.lib.common.http.HttpCallback;
import frame.lib.common.http.HttpListCallback;

/**
 * The voice-live calls of the app's HTTP API.
 */
public class HttpApiHttpVoice {

    /** Up to seat no (-1: any seat, or the anchor's queue): 1 on a seat, 0 queued. */
    public static void authUpAssistan(int no, long roomId, HttpCallback<ApiUsersVoiceAssistan> callback) {
        ApiRequest.post("voice/authUpAssistan", ApiUsersVoiceAssistan.class, callback, "no", no, "roomId", roomId);
    }

    public static void quitPK(long roomId, HttpCallback<HttpNone> callback) {
        ApiRequest.post("voice/quitPK", HttpNone.class, callback, "roomId", roomId);
    }

    /** Answers the freed seat. */
    public static void kickOutAssistan(long roomId, long uid, HttpCallback<ApiUsersVoiceAssistan> callback) {
        ApiRequest.post("voice/kickOutAssistan", ApiUsersVoiceAssistan.class, callback, "roomId", roomId, "uid", uid);
    }

    /** Flips whether the user on a seat may talk. */
    public static void addNoTalking(long anchorId, long roomId, long uid, HttpCallback<HttpNone> callback) {
        ApiRequest.post("voice/addNoTalking", HttpNone.class, callback, "anchorId", anchorId, "roomId", roomId, "uid", uid);
    }

    /** Sets seat no's retireState (0 locked, 1 unlocked); answers the seat. */
    public static void lockAssistant(int no, int retireState, long roomId, HttpCallback<ApiUsersVoiceAssistan> callback) {
        ApiRequest.post("voice/lockAssistant", ApiUsersVoiceAssistan.class, callback, "no", no, "retireState", retireState, "roomId", roomId);
    }

    public static void getWaitingUsers(long roomId, HttpListCallback<ApiLineVoice> callback) {
        ApiRequest.postList("voice/getWaitingUsers", ApiLineVoice.class, callback, "roomId", roomId);
    }

    /** Leaves the queue: 2 when not queued. */
    public static void cancelUpAssistant(long roomId, HttpCallback<HttpNone> callback) {
        ApiRequest.post("voice/cancelUpAssistant", HttpNone.class, callback, "roomId", roomId);
    }

    /** Answers the anchor's invitation to a seat: 1 accept, 0 refuse. */
    public static void replyAuthorInvt(long invitePeopleId, int operationType, long roomId, HttpCallback<HttpNone> callback) {
        ApiRequest.post("voice/replyAuthorInvt", HttpNone.class, callback, "invitePeopleId", invitePeopleId, "operationType", operationType, "roomId", roomId);
    }

    /** Answers a user's application to be presenter: 1 accept, -1 refuse. */
    public static void replyApplyToBePresenter(int operationType, long roomId, long userId, HttpCallback<HttpNone> callback) {
        ApiRequest.post("voice/replyApplyToBePresenter", HttpNone.class, callback, "operationType", operationType, "roomId", roomId, "userId", userId);
    }

    /** The auto-up flag, as text in no_use. */
    public static void getAutoUpAssistant(long roomId, HttpCallback<HttpNone> callback) {
        ApiRequest.post("voice/getAutoUpAssistant", HttpNone.class, callback, "roomId", roomId);
    }

    /** Accepts (1) or rejects (0) a queued user; 2 when the user is no longer queued. */
    public static void dealUpAssistantAsk(int no, int isAgree, long roomId, long uid, HttpCallback<HttpNone> callback) {
        ApiRequest.post("voice/dealUpAssistantAsk", HttpNone.class, callback, "no", no, "isAgree", isAgree, "roomId", roomId, "uid", uid);
    }

    public static void setAutoUpAssistant(int autoMic, long roomId, HttpCallback<HttpNone> callback) {
        ApiRequest.post("voice/setAutoUpAssistant", HttpNone.class, callback, "autoMic", autoMic, "roomId", roomId);
    }

    /** The users on seats. */
    public static void getAssistantUserInfoList(long roomId, HttpListCallback<AssistantUserInfoVO> callback) {
        ApiRequest.postList("voice/getAssistantUserInfoList", AssistantUserInfoVO.class, callback, "roomId", roomId);
    }

    public static void inviteLiveUserUpAssistant(long uid, long roomId, HttpCallback<HttpNone> callback) {
        ApiRequest.post("voice/inviteLiveUserUpAssistant", HttpNone.class, callback, "uid", uid, "roomId", roomId);
    }
}
