package com.britevan.libuser.model;

/**
 * A member of a PK side: the seat and the user on it.
 */
public class VoicePkAssistanVO {
    public ApiUsersVoiceAssistan usersVoiceAssistan;
}
