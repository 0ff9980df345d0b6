/*
 * Holds one comment on a submitted homework: its id, author id and profile, text and date, with
 * getters only.
 */
package com.zenderio.baby.entity.homework;

import com.zenderio.baby.entity.user.UserInfo;

/**
 * A comment on a submitted homework.
 */
public class HomeworkCmt {

    /**
     * The id that StuService.delHomeworkCmt sends to delete this comment.
     */
    private String homeworkSubmitCommentId;
    private String userId;
    private UserInfo userInfo;
    /**
     * Holds the text under the name "centent", like the other content records.
     */
    private String centent;
    private String dateTime;

    public String getHomeworkSubmitCommentId() {
        return homeworkSubmitCommentId;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getCentent() {
        return centent;
    }

    public String getDateTime() {
        return dateTime;
    }

}
