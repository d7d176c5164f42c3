package com.teldatro.jietucar.mvp.model.entity;

/**
 * Answer of WeChat's /sns/oauth2/access_token. Field names are WeChat's JSON keys.
 */
public class WxResp {

    private String access_token;
    private String expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
