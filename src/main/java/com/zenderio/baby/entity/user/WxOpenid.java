/*
 * Two read-only strings: the access token and the openid returned alongside it.
 */
package com.zenderio.baby.entity.user;

/**
 * The WeChat access token answer.
 */
public class WxOpenid {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

}
