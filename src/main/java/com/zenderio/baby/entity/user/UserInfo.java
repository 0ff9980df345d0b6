/*
 * Serializable profile of a user as received from the server and cached as JSON by UserCache. Role
 * and gender codes are interpreted here: roleId "2" means teacher and "3" principal, while
 * genderCode "0" reads as male and any other non-empty code as female. copy makes a partial
 * duplicate that leaves out the babies, login record, temp head picture and baby relation.
 */
package com.zenderio.baby.entity.user;

import android.text.TextUtils;

import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.banji.SchoolInfo;
import com.zenderio.baby.entity.growth.FamilyBabyRelation;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    private FamilyBabyRelation userBabyResDto;
    private LoginRecord loginLogResDto;
    /**
     * Not carried over by copy, but it still goes into the stored JSON through
     * UserCache.setUserInfo.
     */
    private String tempLocalHeadPic;
    private String userId;
    private String userName;
    private String imgUrl;
    private String phone;
    private String genderCode;
    private String account;
    private String signature;
    private String roleId;
    private String classId;
    private SchoolInfo schoolResDto;
    private String shareUrl;
    /**
     * For principals, UserCache keeps this over the server's value on refresh, as set by
     * setPrincipalBanJi.
     */
    private BanjiInfo classResDto;
    private String schoolId;
    private String privacy;

    /**
     * Each wrapper flags whether its baby is the selected one; UserCache picks the first flagged
     * "1".
     */
    private List<UserBabyWrap> userBabyListResDto;

    public SchoolInfo getSchoolResDto() {
        return schoolResDto;
    }

    public void setSchoolResDto(SchoolInfo schoolResDto) {
        this.schoolResDto = schoolResDto;
    }

    public BanjiInfo getClassResDto() {
        return classResDto;
    }

    public void setClassResDto(BanjiInfo classResDto) {
        this.classResDto = classResDto;
    }

    public boolean isSexMan() {
        // True only for "0"; a null or empty code gives false, the same as female.
        return "0".equals(genderCode);
    }

    public String getSexDesc() {
        // Returns an empty string when no code is set. "0" gives the male text, and any other
        // value, including unknown codes such as "9", gives the female text.
        if (TextUtils.isEmpty(genderCode)) {
            return "";
        } else {
            return "0".equals(genderCode)
                    ? "男"
                    : "女";
        }
    }

    public String getTempLocalHeadPic() {
        return tempLocalHeadPic;
    }

    public void setTempLocalHeadPic(String tempLocalHeadPic) {
        this.tempLocalHeadPic = tempLocalHeadPic;
    }

    public boolean isTeacher() {
        // Strict role match: a principal ("3") is not a teacher here, though UserCache.isTeacher
        // counts both.
        return "2".equals(roleId);
    }

    public boolean isPrincipal() {
        return "3".equals(roleId);
    }

    public List<UserBabyWrap> getUserBabyListResDto() {
        return userBabyListResDto;
    }

    public void setUserBabyListResDto(List<UserBabyWrap> userBabyListResDto) {
        this.userBabyListResDto = userBabyListResDto;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getGenderCode() {
        // Returns -1 when unset and otherwise parses the text, so "0" gives 0 and "" gives -1. A
        // non-numeric code throws NumberFormatException.
        if (TextUtils.isEmpty(genderCode)) {
            return -1;
        } else {
            return Integer.parseInt(genderCode);
        }
    }

    /**
     * Takes text, while the getter returns the parsed int.
     */
    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }


    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public FamilyBabyRelation getUserBabyResDto() {
        return userBabyResDto;
    }

    public void setUserBabyResDto(FamilyBabyRelation userBabyResDto) {
        this.userBabyResDto = userBabyResDto;
    }

    public LoginRecord getLoginLogResDto() {
        return loginLogResDto;
    }

    public void setLoginLogResDto(LoginRecord loginLogResDto) {
        this.loginLogResDto = loginLogResDto;
    }

    /**
     * Shallow copy: classResDto and schoolResDto are shared with the original, so changing them
     * changes both. The baby list, baby relation, login record and temp head picture stay null in
     * the copy.
     */
    public UserInfo copy() {
        UserInfo userInfo = new UserInfo();
        userInfo.account = account;
        userInfo.classId = classId;
        userInfo.schoolId = schoolId;
        userInfo.genderCode = genderCode;
        userInfo.imgUrl = imgUrl;
        userInfo.phone = phone;
        userInfo.privacy = privacy;
        userInfo.roleId = roleId;
        userInfo.classResDto = classResDto;
        userInfo.schoolResDto = schoolResDto;
        userInfo.signature = signature;
        userInfo.shareUrl = shareUrl;
        userInfo.userId = userId;
        userInfo.userName = userName;
        return userInfo;
    }
}
