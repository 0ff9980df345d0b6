/*
 * One message record holding its text, read state, sender and target ids, and where opening it
 * should lead. Only getters exist, so field values can be set only through reflection-based
 * binding such as JSON parsing.
 */
package com.zenderio.baby.entity.msg;

import java.io.Serializable;

public class MsgItem implements Serializable {

    private String content;
    private String createTime;
    /**
     * Read state is kept as text, not a boolean; its values are not interpreted here.
     */
    private String isRead;
    private String jumpUrl; // 跳转route
    private String jumpParam; // 跳转参数
    private String messageId;
    private String readTime;
    private String subject;
    private String toUserId;
    private String type;
    private String userId;
    private String userName;
    private String portrait;
    /**
     * A boxed Long that stays null when absent, kept separate from the text createTime.
     */
    private Long created;


    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getCreated() {
        return created;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }


}
