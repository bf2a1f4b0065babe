package com.britevan.buslivebas.socketmsg;

import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import frame.app.core.socket.SocketReceiver;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The seat messages of a voice-live room's socket. A message's "action" names the method to call
 * and its fields, named as the method's parameters, carry the arguments; a message of any other
 * action goes to onOtherMsg whole.
 */
public abstract class IMRcvVoiceOperation implements SocketReceiver {

    private static final Gson GSON = new Gson();
    private static final Type SEATS = new TypeToken<List<ApiUsersVoiceAssistan>>() { }.getType();

    /** A seat was locked or unlocked. */
    public abstract void LockThisAssistan(int current, List<ApiUsersVoiceAssistan> assistans);

    /** User uid left a seat. */
    public abstract void downVoiceAssistan(List<ApiUsersVoiceAssistan> assistans, long uid);

    public abstract void hostOffVolumn(int closeType);

    /** The anchor kicked user uid off a seat. */
    public abstract void kickOutAssistan(long uid, List<ApiUsersVoiceAssistan> assistans);

    /** User uid switched their mic (onOffState). */
    public abstract void offVolumn(List<ApiUsersVoiceAssistan> assistans, long uid);

    /** User uid took a seat. */
    public abstract void onUpVoiceAssistan(List<ApiUsersVoiceAssistan> assistans, long uid);

    public abstract void sendAnchorSticker(ApiUsersVoiceAssistan vo);

    public abstract void sendAnchorVotes(long uid, double votes);

    public abstract void sendGift(List<ApiUsersVoiceAssistan> assistans);

    /** The user on seat assNo sent a sticker. */
    public abstract void sendStricker(int assNo, List<ApiUsersVoiceAssistan> assistans);

    public abstract void onOtherMsg(Object object);

    @Override
    public void onReceive(JsonObject msg) {
        JsonElement action = msg.get("action");
        switch (action == null ? "" : action.getAsString()) {
            case "LockThisAssistan":
                LockThisAssistan(msg.get("current").getAsInt(), seats(msg));
                break;
            case "downVoiceAssistan":
                downVoiceAssistan(seats(msg), msg.get("uid").getAsLong());
                break;
            case "hostOffVolumn":
                hostOffVolumn(msg.get("closeType").getAsInt());
                break;
            case "kickOutAssistan":
                kickOutAssistan(msg.get("uid").getAsLong(), seats(msg));
                break;
            case "offVolumn":
                offVolumn(seats(msg), msg.get("uid").getAsLong());
                break;
            case "onUpVoiceAssistan":
                onUpVoiceAssistan(seats(msg), msg.get("uid").getAsLong());
                break;
            case "sendAnchorSticker":
                sendAnchorSticker(GSON.fromJson(msg.get("vo"), ApiUsersVoiceAssistan.class));
                break;
            case "sendAnchorVotes":
                sendAnchorVotes(msg.get("uid").getAsLong(), msg.get("votes").getAsDouble());
                break;
            case "sendGift":
                sendGift(seats(msg));
                break;
            case "sendStricker":
                sendStricker(msg.get("assNo").getAsInt(), seats(msg));
                break;
            default:
                onOtherMsg(msg);
                break;
        }
    }

    private static List<ApiUsersVoiceAssistan> seats(JsonObject msg) {
        return GSON.fromJson(msg.get("assistans"), SEATS);
    }
}
