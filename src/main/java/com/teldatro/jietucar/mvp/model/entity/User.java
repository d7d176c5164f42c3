package com.teldatro.jietucar.mvp.model.entity;

/**
 * A user of the template's demo screen. Only UserContract and CommonCache name it; no request
 * produces it.
 */
public class User {
}
