package com.zenderio.baby.wxapi;

/**
 * The WeChat user info answer (sns/userinfo).
 */
public class WxUserInfoBean {

    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
}
