package com.britevan.libuser.model;

import java.io.Serializable;

/**
 * A background image of the invitation picture; shown when isTip is 1.
 */
public class AppInviteImg implements Serializable {
    public String url;
    public int isTip;
}
