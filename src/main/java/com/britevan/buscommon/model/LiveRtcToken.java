package com.britevan.buscommon.model;

/**
 * A token to join a room's RTC channel.
 */
public class LiveRtcToken {
    public String rtcToken;
}
