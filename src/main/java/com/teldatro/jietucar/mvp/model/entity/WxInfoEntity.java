package com.teldatro.jietucar.mvp.model.entity;

/**
 * Answer of WeChat's /sns/userinfo. Field names are WeChat's JSON keys; the app only checks
 * that an answer came.
 */
public class WxInfoEntity {

    private String openid;
    private String nickname;
    private String headimgurl;
}
