package com.britevan.libuser.model;

/**
 * A user who sent gifts to one side of a PK.
 */
public class SendManVO {
    public String avatar;
}
