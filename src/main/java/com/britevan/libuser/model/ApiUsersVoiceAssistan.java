package com.britevan.libuser.model;

/**
 * A seat of a voice-live room and the user on it.
 */
public class ApiUsersVoiceAssistan {
    /** Seat number. */
    public int no;
    public long roomId;
    public long anchorId;
    /** The user on the seat, 0 when free. */
    public long uid;
    /** 1: a user is on the seat. */
    public int status;
    /** 1: unlocked, 0: locked. */
    public int retireState;
    /** 1: the anchor silenced the user. */
    public int noTalking;
    /** The user's own mic switch. */
    public int onOffState;
    public AppStrickerVO appStrickerVO;
    /** The user on the seat: name and avatar URL. */
    public String userName;
    public String avatar;
}
