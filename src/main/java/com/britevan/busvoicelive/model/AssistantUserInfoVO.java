package com.britevan.busvoicelive.model;

/**
 * A user on a seat, as the anchor manages them.
 */
public class AssistantUserInfoVO {
    public long userId;
    public String userName;
    public String userAvatar;
    public String nobleAvatarFrame;
    public int sex;
    public int age;
    public String wealthGradeImg;
    public String nobleGradeImg;
    /** 1: the anchor silenced the user. */
    public int noTalking;
}
