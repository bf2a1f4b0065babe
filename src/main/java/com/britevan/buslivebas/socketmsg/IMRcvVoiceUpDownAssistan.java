/*
 * Each JSON socket message becomes exactly one handler call, picked by its action string. The uid,
 * lineNumber and vo fields are pulled out and converted before the call, and the subclass only
 * implements the handlers. For example, {"action":"agreeUpAstApply","uid":5} calls
 * agreeUpAstApply(5).
 */
package com.britevan.buslivebas.socketmsg;

import com.britevan.busvoicelive.model.RoomAssistantPromptVO;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import frame.app.core.socket.SocketReceiver;

/**
 * The up/down-mic messages of a voice-live room's socket (applications, invitations, the queue).
 * A message's "action" names the method to call and its fields, named as the method's parameters,
 * carry the arguments; a message of any other action goes to onOtherMsg whole.
 */
public abstract class IMRcvVoiceUpDownAssistan implements SocketReceiver {

    /**
     * One Gson, shared by every receiver of this type, decodes the vo objects.
     */
    private static final Gson GSON = new Gson();

    public abstract void onVoiceLineNumber(long uid, int lineNumber);

    public abstract void onVoiceLineRequset(ApiUsersVoiceAssistan vo);

    public abstract void agreeUpAstApply(long uid);

    public abstract void applyUpTimeOut(long uid);

    public abstract void refuseUpAstApply(long uid);

    /** The invited user's answer: 1 agreed, 2 refused, 3 timed out. */
    public abstract void replyInviteAssistant(long uid, int lineNumber);

    public abstract void cancelApplyUp(long uid);

    public abstract void onVoiceAssistantPrompt(long uid, RoomAssistantPromptVO vo);

    public abstract void onOtherMsg(Object object);

    @Override
    public void onReceive(JsonObject msg) {
        JsonElement action = msg.get("action");
        // A message with no action switches on the empty string, which matches no case and goes to
        // onOtherMsg.
        switch (action == null ? "" : action.getAsString()) {
            case "onVoiceLineNumber":
                // A missing uid or lineNumber makes get return null, so the conversion throws a
                // NullPointerException out of onReceive.
                onVoiceLineNumber(msg.get("uid").getAsLong(), msg.get("lineNumber").getAsInt());
                break;
            case "onVoiceLineRequset":
                // Gson returns null for a null element, so a message without vo reaches the
                // handler with null.
                onVoiceLineRequset(GSON.fromJson(msg.get("vo"), ApiUsersVoiceAssistan.class));
                break;
            case "agreeUpAstApply":
                agreeUpAstApply(msg.get("uid").getAsLong());
                break;
            case "applyUpTimeOut":
                applyUpTimeOut(msg.get("uid").getAsLong());
                break;
            case "refuseUpAstApply":
                refuseUpAstApply(msg.get("uid").getAsLong());
                break;
            case "replyInviteAssistant":
                replyInviteAssistant(msg.get("uid").getAsLong(), msg.get("lineNumber").getAsInt());
                break;
            case "cancelApplyUp":
                cancelApplyUp(msg.get("uid").getAsLong());
                break;
            case "onVoiceAssistantPrompt":
                // Here vo is decoded as a RoomAssistantPromptVO, not a seat.
                onVoiceAssistantPrompt(msg.get("uid").getAsLong(), GSON.fromJson(msg.get("vo"), RoomAssistantPromptVO.class));
                break;
            default:
                onOtherMsg(msg);
                break;
        }
    }
}
