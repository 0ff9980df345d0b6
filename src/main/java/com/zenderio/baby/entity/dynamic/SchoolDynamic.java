/*
 * Holds one post of a school or class: author id and profile, title, text, picture and video
 * references, place, creation time and three counters. All values are strings. likeNum is the only
 * one with a setter, so the like count is the one value that changes after parsing. It is
 * Serializable, so it can be passed as one value.
 */
package com.zenderio.baby.entity.dynamic;

import com.zenderio.baby.entity.user.UserInfo;
import java.io.Serializable;

/**
 * A post (dynamic) of a school or class.
 */
public class SchoolDynamic implements Serializable {

    private String dynamicInfoId;
    private String dynamicType;
    private String userId;
    private UserInfo userInfo;
    private String title;
    /**
     * Holds the post text under the name "centent", matching DynamicCmt and HomeworkItem.
     */
    private String centent;
    /**
     * Kept as one string. Picture lists elsewhere in the app, such as GrowthDataSet.imgUrlOption,
     * are comma-joined URLs.
     */
    private String imgUrl;
    private String videoUrl;
    private String location;
    private String created;
    /**
     * The counters are strings, so any arithmetic on them needs parsing first.
     */
    private String likeNum;
    private String commentNum;
    private String beQuoteTimes;

    public String getDynamicInfoId() {
        return dynamicInfoId;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getCentent() {
        return centent;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getCreated() {
        return created;
    }

    public String getLikeNum() {
        return likeNum;
    }

    /**
     * Lets the shown like count be replaced in place, for example after a PraiseRsp answer,
     * without reloading the post.
     */
    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getBeQuoteTimes() {
        return beQuoteTimes;
    }

}
