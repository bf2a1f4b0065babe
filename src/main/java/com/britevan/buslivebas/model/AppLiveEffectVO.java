package com.britevan.buslivebas.model;

/**
 * A live effect: its picture, name and the file that plays it.
 */
public class AppLiveEffectVO {
    public long id;
    public String effectName;
    public String effectImg;
    public String effectUrl;
}
