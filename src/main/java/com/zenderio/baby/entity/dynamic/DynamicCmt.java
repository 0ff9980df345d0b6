package com.zenderio.baby.entity.dynamic;

import com.zenderio.baby.entity.user.UserInfo;

/**
 * A comment on a post.
 */
public class DynamicCmt {

    private String commentInfoId;
    private String userId;
    private UserInfo userInfo;

    public String getCommentInfoId() {
        return commentInfoId;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
