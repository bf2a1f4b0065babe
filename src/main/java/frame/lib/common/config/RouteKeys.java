/*
 * Holds two kinds of global state: string keys for RouteManager.register and post, and mutable
 * room fields that any code may assign. Each key's value is its own name, so all keys are distinct
 * and a post under one reaches none of another's listeners; ROOM_EXIT, VOICE_LIVE_EXIT and
 * VOICE_ROOM_EXIT are three separate channels. The room fields are plain statics with no lock or
 * volatile, so a reader sees whatever was last written, or the defaults before any write.
 */
package frame.lib.common.config;

/**
 * The event keys of the bus, and the room state that the room screen sets and the parts read.
 */
public class RouteKeys {

    /**
     * The values currentRole can take.
     */
    public enum Role { ANCHOR, AUDIENCE }

    /**
     * 0 until assigned, as are anchorId and micOnOff.
     */
    public static long roomId;
    /**
     * Starts as AUDIENCE, so a read before any assignment yields AUDIENCE, never null.
     */
    public static Role currentRole = Role.AUDIENCE;
    public static long anchorId;
    /**
     * Starts at 1 rather than 0, as linkMicState does, so restoring the start values means 1 for
     * both.
     */
    public static int micState = 1;
    public static int micOnOff;
    public static int linkMicState = 1;

    /**
     * A post carries its value as a plain Object, so the key fixes no type and poster and
     * listeners must agree on it. RouteManager.post calls only onEvent(Object), so the key is not
     * passed along. unregister drops every listener of a key at once.
     */
    public static final String ANCHOR_ASSISTANT_CLICK = "ANCHOR_ASSISTANT_CLICK";
    public static final String ANCHOR_STICKER = "ANCHOR_STICKER";
    public static final String ASSISTANT_CLICK = "ASSISTANT_CLICK";
    public static final String ASSISTANT_LIST_CHANGED = "ASSISTANT_LIST_CHANGED";
    public static final String ASSISTANT_PROMPT = "ASSISTANT_PROMPT";
    public static final String ASSISTANT_SELECTED = "ASSISTANT_SELECTED";
    public static final String HOST_VOLUME_OFF = "HOST_VOLUME_OFF";
    public static final String JOIN_ROOM_SUCCESS = "JOIN_ROOM_SUCCESS";
    public static final String MIKE_BOTTOM_CHANGED = "MIKE_BOTTOM_CHANGED";
    public static final String MIKE_LIST_REFRESH = "MIKE_LIST_REFRESH";
    public static final String MIKE_LIST_SYNC = "MIKE_LIST_SYNC";
    public static final String MIKE_LIST_UPDATE = "MIKE_LIST_UPDATE";
    public static final String MIKE_VISIBLE = "MIKE_VISIBLE";
    public static final String MIKE_VOLUME = "MIKE_VOLUME";
    public static final String PK_ONE_HIDE_MIKE = "PK_ONE_HIDE_MIKE";
    public static final String PK_SETTLEMENT = "PK_SETTLEMENT";
    public static final String PK_THREE_HIDE_MIKE = "PK_THREE_HIDE_MIKE";
    public static final String PK_TWO_HIDE_MIKE = "PK_TWO_HIDE_MIKE";
    public static final String REFRESH_WAITING_USERS = "REFRESH_WAITING_USERS";
    public static final String ROOM_CLOSE = "ROOM_CLOSE";
    public static final String ROOM_EXIT = "ROOM_EXIT";
    public static final String ROOM_KICKED = "ROOM_KICKED";
    public static final String ROOM_LEAVE = "ROOM_LEAVE";
    public static final String SELF_LEFT_MIKE = "SELF_LEFT_MIKE";
    public static final String SELF_UP_MIKE = "SELF_UP_MIKE";
    public static final String SELF_VOLUME_STATE = "SELF_VOLUME_STATE";
    public static final String SHOW_USER_CARD = "SHOW_USER_CARD";
    /**
     * The constants run in alphabetical order of name. The TEAM_PK_ keys and the VOICE_PK_ keys
     * further down are different strings, so a post under one set reaches no listener of the
     * other.
     */
    public static final String TEAM_PK_ASSISTANTS = "TEAM_PK_ASSISTANTS";
    public static final String TEAM_PK_BOTTOM = "TEAM_PK_BOTTOM";
    public static final String TEAM_PK_END = "TEAM_PK_END";
    public static final String TEAM_PK_OTHER_SENDERS = "TEAM_PK_OTHER_SENDERS";
    public static final String TEAM_PK_PROCESS = "TEAM_PK_PROCESS";
    public static final String TEAM_PK_RESULT = "TEAM_PK_RESULT";
    public static final String TEAM_PK_SELF_SENDERS = "TEAM_PK_SELF_SENDERS";
    public static final String TEAM_PK_START = "TEAM_PK_START";
    public static final String TEAM_PK_VOTES = "TEAM_PK_VOTES";
    public static final String USER_AVATAR_CLICK = "USER_AVATAR_CLICK";
    public static final String USER_HOME_PAGE = "USER_HOME_PAGE";
    public static final String VOICE_ASSISTANT_CLICK = "VOICE_ASSISTANT_CLICK";
    public static final String VOICE_LINE_NUMBER = "VOICE_LINE_NUMBER";
    public static final String VOICE_LIVE_CLOSE = "VOICE_LIVE_CLOSE";
    public static final String VOICE_LIVE_END = "VOICE_LIVE_END";
    public static final String VOICE_LIVE_EXIT = "VOICE_LIVE_EXIT";
    public static final String VOICE_LIVE_FINISH = "VOICE_LIVE_FINISH";
    public static final String VOICE_PK_CLOSE = "VOICE_PK_CLOSE";
    public static final String VOICE_PK_DOWN_MIC = "VOICE_PK_DOWN_MIC";
    public static final String VOICE_PK_END = "VOICE_PK_END";
    public static final String VOICE_PK_GIFT_UPDATE = "VOICE_PK_GIFT_UPDATE";
    public static final String VOICE_PK_INFO_UPDATE = "VOICE_PK_INFO_UPDATE";
    public static final String VOICE_PK_LAYOUT_BOTTOM = "VOICE_PK_LAYOUT_BOTTOM";
    public static final String VOICE_PK_MUTE = "VOICE_PK_MUTE";
    public static final String VOICE_PK_OTHER_SENDERS = "VOICE_PK_OTHER_SENDERS";
    public static final String VOICE_PK_PROCESS = "VOICE_PK_PROCESS";
    public static final String VOICE_PK_PROCESS_UPDATE = "VOICE_PK_PROCESS_UPDATE";
    public static final String VOICE_PK_PUNISH_RESULT = "VOICE_PK_PUNISH_RESULT";
    public static final String VOICE_PK_RESULT = "VOICE_PK_RESULT";
    public static final String VOICE_PK_ROOM_BOTTOM = "VOICE_PK_ROOM_BOTTOM";
    public static final String VOICE_PK_SELF_SENDERS = "VOICE_PK_SELF_SENDERS";
    public static final String VOICE_PK_START = "VOICE_PK_START";
    public static final String VOICE_PK_STICKER = "VOICE_PK_STICKER";
    public static final String VOICE_PK_VOTES = "VOICE_PK_VOTES";
    public static final String VOICE_PK_WAIT_UPDATE = "VOICE_PK_WAIT_UPDATE";
    public static final String VOICE_ROOM_EXIT = "VOICE_ROOM_EXIT";
    public static final String VOICE_ROOM_KICK_OUT = "VOICE_ROOM_KICK_OUT";
    public static final String VOICE_SHOW_USER = "VOICE_SHOW_USER";
    public static final String VOICE_VOLUME = "VOICE_VOLUME";
}
