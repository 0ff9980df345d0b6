package com.zenderio.baby.entity.user;

/**
 * A login answer: the token and the user.
 */
public class RspAuthLogin {

    private String token;
    private UserInfo userResDto;

    public String getToken() {
        return token;
    }

    public UserInfo getUserResDto() {
        return userResDto;
    }

}
