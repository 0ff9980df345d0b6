/*
 * Pairs the class an invitation points to with the teacher who issued it; both are read-only once
 * deserialized.
 */
package com.zenderio.baby.entity.user;

import com.zenderio.baby.entity.banji.BanjiInfo;

/**
 * What a scanned class invitation shows.
 */
public class InviteScanInfo {

    private BanjiInfo classResDto;
    private UserInfo teacherUserResDto;

    public BanjiInfo getClassResDto() {
        return classResDto;
    }

    public UserInfo getTeacherUserResDto() {
        return teacherUserResDto;
    }

}
