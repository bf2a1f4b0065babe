/*
 * Passes a prompt between components as a Parcelable: writeToParcel writes the five fields, the
 * Parcel constructor reads them back, and CREATOR calls that constructor when the prompt is
 * unparcelled.
 */
package com.britevan.busvoicelive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prompt to answer within lineTime seconds: the anchor's invitation to a seat, or a user's
 * application to be presenter.
 */
public class RoomAssistantPromptVO implements Parcelable {
    public long userId;
    public String userName;
    public String userAvatar;
    public long invitePeopleId;
    public int lineTime;

    public RoomAssistantPromptVO() {
    }

    /**
     * Reads in exactly the order writeToParcel writes (long, string, string, long, int); a field
     * added on one side must go in the same place on the other, or every later field reads the
     * wrong bytes.
     */
    protected RoomAssistantPromptVO(Parcel in) {
        userId = in.readLong();
        userName = in.readString();
        userAvatar = in.readString();
        invitePeopleId = in.readLong();
        lineTime = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        dest.writeLong(invitePeopleId);
        dest.writeInt(lineTime);
    }

    @Override
    public int describeContents() {
        // 0 because the prompt holds no file descriptors.
        return 0;
    }

    public static final Creator<RoomAssistantPromptVO> CREATOR = new Creator<RoomAssistantPromptVO>() {
        @Override
        public RoomAssistantPromptVO createFromParcel(Parcel in) {
            return new RoomAssistantPromptVO(in);
        }

        @Override
        public RoomAssistantPromptVO[] newArray(int size) {
            return new RoomAssistantPromptVO[size];
        }
    };
}
