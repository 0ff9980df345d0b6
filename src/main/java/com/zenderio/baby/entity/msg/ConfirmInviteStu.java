/*
 * Carries one join request between screens, which Serializable allows. It pairs the request id
 * with the baby and the class the request names, and its status values are compared as strings,
 * not numbers.
 */
package com.zenderio.baby.entity.msg;

import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import java.io.Serializable;

/**
 * A parent's request to join a class: auditStatus "0" pending, "1" confirmed, "2" refused.
 */
public class ConfirmInviteStu implements Serializable {

    private String schoolInvitationId;
    private String auditStatus;
    private BabyInfo babyResDto;
    private BanjiInfo classResDto;

    public String getSchoolInvitationId() {
        return schoolInvitationId;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public BabyInfo getBabyResDto() {
        return babyResDto;
    }

    public BanjiInfo getClassResDto() {
        return classResDto;
    }

}
