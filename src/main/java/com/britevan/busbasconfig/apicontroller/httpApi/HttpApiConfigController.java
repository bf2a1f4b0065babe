package com.britevan.busbasconfig.apicontroller.httpApi;

import com.britevan.buscommon.model.LiveRtcToken;
import com.britevan.busvoicelive.httpApi.ApiRequest;

import frame.lib.common.http.HttpCallback;

/**
 * The configuration calls of the app's HTTP API.
 */
public class HttpApiConfigController {

    /** A token for uid to join room roomId's RTC channel. */
    public static void getRtcToken(String roomId, long uid, HttpCallback<LiveRtcToken> callback) {
        ApiRequest.post("config/getRtcToken", LiveRtcToken.class, callback, "roomId", roomId, "uid", uid);
    }
}
