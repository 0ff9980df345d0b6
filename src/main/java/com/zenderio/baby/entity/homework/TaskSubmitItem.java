/*
 * Holds one homework submission as read from the server, with its author, text, image, counts and
 * comments. Nearly every field is read-only; only the like count and the honor label can be
 * changed in place after the object exists.
 */
package com.zenderio.baby.entity.homework;

import com.zenderio.baby.entity.user.UserInfo;

import java.util.List;

/**
 * A baby's submitted homework.
 */
public class TaskSubmitItem {

    private String homeworkSubmitId;
    private UserInfo userInfo;
    private String dateTime;
    private String centent;
    /**
     * Counts are kept as strings, so any arithmetic on them needs parsing first.
     */
    private String likeNum;
    private String commentNum;
    private String imgUrl;
    private String honorLabel;
    private List<HomeworkCmt> commentList;

    public String getHomeworkSubmitId() {
        return homeworkSubmitId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getCentent() {
        return centent;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHonorLabel() {
        return honorLabel;
    }

    public void setHonorLabel(String honorLabel) {
        this.honorLabel = honorLabel;
    }

    public List<HomeworkCmt> getCommentList() {
        return commentList;
    }

}
