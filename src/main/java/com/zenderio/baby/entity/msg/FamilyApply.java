package com.zenderio.baby.entity.msg;

import com.zenderio.baby.entity.user.UserInfo;

import java.io.Serializable;

/**
 * A relative's link to a baby (a request to follow it): relation type, permission level 1-3 and
 * audit status.
 */
public class FamilyApply implements Serializable {

    private String userBabyId;
    private UserInfo userResDto;
    private String createTime;
    private String auditStatus;
    private String level;
    private String type;

    public String getUserBabyId() {
        return userBabyId;
    }

    public UserInfo getUserResDto() {
        return userResDto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getLevel() {
        return level;
    }

    public String getType() {
        return type;
    }

}
