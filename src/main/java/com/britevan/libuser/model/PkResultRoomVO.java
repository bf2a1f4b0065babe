package com.britevan.libuser.model;

import java.util.List;

/**
 * The result of a PK for this room, and the room's seats once it is over.
 */
public class PkResultRoomVO {
    /** 1: this side won, 0: draw; the loss is -1 (or 2 in the room PK). */
    public int isWin;
    public List<ApiUsersVoiceAssistan> assistans;
}
