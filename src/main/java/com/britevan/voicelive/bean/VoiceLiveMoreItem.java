package com.britevan.voicelive.bean;

/**
 * An entry of the voice-live "more" options: its icon and name.
 */
public class VoiceLiveMoreItem {
    public int imageRes;
    public String name;
}
