package com.britevan.buscommon.model;

/**
 * A user in the live room.
 */
public class ApiUserBasicInfo {
    public long uid;
    public String username;
    public String avatar;
    public String nobleAvatarFrame;
    public int sex;
    public int age;
    public String wealthGradeImg;
    public String nobleGradeImg;
    /** 1: the user is on a seat. */
    public int isInAssistant;
}
