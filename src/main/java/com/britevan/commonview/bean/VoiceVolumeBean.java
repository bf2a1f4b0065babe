package com.britevan.commonview.bean;

/**
 * The speaking level of a user, as the RTC SDK reports it.
 */
public class VoiceVolumeBean {
    public long uid;
    public int audioLevel;
}
