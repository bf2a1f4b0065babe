package com.britevan.libbas.model;

/**
 * The data of an answer that carries none; a few calls put a value as text in no_use.
 */
public class HttpNone {
    public String no_use;
}
