/*
 * Plain data for one notice: its id, subject, author name, creation time and body, all kept as
 * strings with getters and no setters.
 */
package com.zenderio.baby.entity.msg;

/**
 * A notice.
 */
public class NotifyItem {

    private String noticeId;
    private String subject;
    private String createdUserName;
    private String createTime;
    private String content;

    public String getNoticeId() {
        return noticeId;
    }

    public String getSubject() {
        return subject;
    }

    public String getCreatedUserName() {
        return createdUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

}
