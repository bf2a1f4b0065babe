package com.britevan.baseLive.httpApi;

import com.britevan.buscommon.model.ApiUserBasicInfo;
import com.britevan.busvoicelive.httpApi.ApiRequest;

import frame.lib.common.http.HttpListCallback;

/**
 * The live-room calls of the app's HTTP API.
 */
public class HttpApiPublicLive {

    /** The users in the room. */
    public static void getLiveUser(long roomId, HttpListCallback<ApiUserBasicInfo> callback) {
        ApiRequest.postList("live/getLiveUser", ApiUserBasicInfo.class, callback, "roomId", roomId);
    }
}
