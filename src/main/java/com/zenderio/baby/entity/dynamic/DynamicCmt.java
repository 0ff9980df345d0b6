/*
 * Holds one comment on a post, with its author's id and profile, text, creation time and nested
 * replies. replyList holds objects of this same type, so a thread is a tree. Only the author
 * profile and the reply list can be changed after parsing, through their setters.
 */
package com.zenderio.baby.entity.dynamic;

import com.zenderio.baby.entity.user.UserInfo;

import java.util.List;

/**
 * A comment on a post.
 */
public class DynamicCmt {

    private String commentInfoId;
    private String userId;
    private UserInfo userInfo;
    /**
     * Holds the comment text under the name "centent", the same spelling the posts and homework
     * records use.
     */
    private String centent;
    private String created;
    /**
     * Read as-is from responses. The code here never compares it with commentInfoId.
     */
    private String commentReplyInfoId;
    /**
     * Has the same shape as the parent, so each reply can carry its own replyList. It may be null
     * when a comment has no replies.
     */
    private List<DynamicCmt> replyList;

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

    public String getCentent() {
        return centent;
    }

    public String getCreated() {
        return created;
    }

    public String getCommentReplyInfoId() {
        return commentReplyInfoId;
    }

    public List<DynamicCmt> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<DynamicCmt> replyList) {
        this.replyList = replyList;
    }

}
