package com.britevan.libuser.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's invitation: the code, the URL it opens and the share backgrounds. Travels as the
 * Intent extra "InviteModel".
 */
public class InviteDto implements Serializable {
    public String code;
    public String inviteUrl;
    public List<AppInviteImg> shareBackgroundImgList;
}
