package com.britevan.libuser.model;

import java.util.List;

/**
 * What joining a voice-live room gives: its seats and the PK it is in, if any.
 */
public class AppJoinRoomVO {
    public List<ApiUsersVoiceAssistan> assistanList;
    public VoicePkVO voicePkVO;
}
