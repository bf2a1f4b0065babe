package com.britevan.busvoicelive.model;

/**
 * A user waiting for a seat.
 */
public class ApiLineVoice {
    public long uid;
    public long roomId;
    /** The seat asked for, -1 for any. */
    public int no;
    /** 1: the user goes before the others. */
    public int mikePrivilege;
    public String userName;
    public String avatar;
    public String nobleAvatarFrame;
    public int sex;
    public int age;
    public String wealthGrade;
    public String nobleGrade;
}
