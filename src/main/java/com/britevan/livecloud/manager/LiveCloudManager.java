package com.britevan.livecloud.manager;

import rtcsdk.RtcEngine;

/**
 * The room's audio: the local microphone and the sound effects.
 */
public class LiveCloudManager {

    private static final LiveCloudManager INSTANCE = new LiveCloudManager();

    public static LiveCloudManager getInstance() {
        return INSTANCE;
    }

    public void muteLocalAudio(boolean mute) {
        RtcEngine.get().muteLocalAudio(mute);
    }

    public void setEffectPath(int effectId, String path) {
        RtcEngine.get().setEffect(effectId, path);
    }
}
