/*
 * Invite data for a class: the class id and class object, a share URL, the inviting teacher's id
 * and user object, and the school object.
 */
package com.zenderio.baby.entity.banji;

import com.zenderio.baby.entity.user.UserInfo;

public class InviteInfo {

    private String classId;

    private BanjiInfo classResDto;

    private String shareUrl;

    private String teacherUserId;

    private UserInfo teacherUserResDto;

    /**
     * Has a getter but no setter, so outside code can only set it through reflection-based binding
     * such as JSON parsing.
     */
    private SchoolInfo schoolResDto;

    public SchoolInfo getSchoolResDto() {
        return schoolResDto;
    }


    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public BanjiInfo getClassResDto() {
        return classResDto;
    }

    public void setClassResDto(BanjiInfo classResDto) {
        this.classResDto = classResDto;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTeacherUserId() {
        return teacherUserId;
    }

    public void setTeacherUserId(String teacherUserId) {
        this.teacherUserId = teacherUserId;
    }


    public UserInfo getTeacherUserResDto() {
        return teacherUserResDto;
    }

    public void setTeacherUserResDto(UserInfo teacherUserResDto) {
        this.teacherUserResDto = teacherUserResDto;
    }
}
