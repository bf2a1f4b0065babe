package com.britevan.libuser.model;

/**
 * A sticker sent on a seat or in a PK.
 */
public class AppStrickerVO {
    public String gifUrl;
}
