/*
 * Holds one homework task of a class as read back: id, title, text, date, picture, author,
 * submission count and two state flags. It has getters only.
 */
package com.zenderio.baby.entity.homework;

import com.zenderio.baby.entity.user.UserInfo;

/**
 * A homework task of a class.
 */
public class HomeworkItem {

    /**
     * The id that StuService.submitHomework sends with a submission.
     */
    private String homeworkId;
    private String title;
    private String centent;
    private String dateTime;
    private String imgUrl;
    private UserInfo userInfo;
    private String submitNum;
    /**
     * A string flag, unlike isValid, which is a boolean.
     */
    private String isSubmitHomework;
    /**
     * A plain boolean, so it is false when a response leaves it out. Its getter is named
     * getIsValid instead of isValid.
     */
    private boolean isValid;

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getTitle() {
        return title;
    }

    public String getCentent() {
        return centent;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getSubmitNum() {
        return submitNum;
    }

    public String getIsSubmitHomework() {
        return isSubmitHomework;
    }

    public boolean getIsValid() {
        return isValid;
    }

}
