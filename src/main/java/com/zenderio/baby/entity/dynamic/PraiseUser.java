/*
 * Holds a user who liked a post: the user's id and profile. Both have setters, so an entry can be
 * built in code as well as parsed from a response.
 */
package com.zenderio.baby.entity.dynamic;

import com.zenderio.baby.entity.user.UserInfo;

/**
 * A user who liked a post.
 */
public class PraiseUser {

    private String userId;
    private UserInfo userInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
