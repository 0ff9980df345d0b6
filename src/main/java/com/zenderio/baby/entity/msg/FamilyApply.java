package com.zenderio.baby.entity.msg;

import com.zenderio.baby.entity.user.UserInfo;

/**
 * A request to join a baby's family.
 */
public class FamilyApply {

    private UserInfo userResDto;
    private String createTime;
    private String auditStatus;

    public UserInfo getUserResDto() {
        return userResDto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

}
