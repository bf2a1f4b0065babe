package com.britevan.livecloud.manager;

import rtcsdk.RtcEngine;

/**
 * The room's RTC manager: relays this room's audio to another room's and back.
 */
public class LiveRtcManager {

    private static final LiveRtcManager INSTANCE = new LiveRtcManager();

    public static LiveRtcManager getInstance() {
        return INSTANCE;
    }

    public void connectOtherRoom(String srcToken, long otherRoomId, String otherToken) {
        RtcEngine.get().startRelay(srcToken, otherRoomId, otherToken);
    }

    public void disconnectOtherRoom(long otherRoomId) {
        RtcEngine.get().stopRelay(otherRoomId);
    }
}
