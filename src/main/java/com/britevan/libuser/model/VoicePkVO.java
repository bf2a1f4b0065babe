package com.britevan.libuser.model;

import java.util.List;

/**
 * A PK between this room and another: "this" is this room's side, "other" the other room's.
 */
public class VoicePkVO {
    /** 1: one to one, 2: room, 3: team. */
    public int pkType;
    public long otherRoomID;
    public String rdTitle;
    /** 2: waiting, 3: fighting, 4: punishment. */
    public int pkProcess;
    /** Seconds left in the current stage. */
    public long processEndTime;
    public PkResultRoomVO pkResultRoom;

    public String thisAvatar;
    public String thisAvatarFrame;
    public int thisSex;
    public long thisPresenterUserId;
    public double totalVotes;
    public double anchorVotes;
    /** 1: the host's mic is on. */
    public int hostVolumn;
    public List<SendManVO> thisSenders;
    public List<VoicePkAssistanVO> thisAssistans;
    public AppStrickerVO appStrickerVO;

    public String otherAvatar;
    public String otherAvatarFrame;
    public int otherSex;
    public long otherPresenterUserId;
    public double otherTotalVotes;
    public double otherAnchorVotes;
    public int otherHostVolumn;
    public List<SendManVO> otherSenders;
    public List<VoicePkAssistanVO> otherAssistans;
    public AppStrickerVO otherAppStrickerVO;
}
