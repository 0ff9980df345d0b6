/*
 * Read-only holder of today's three counts, kept as Strings, which SchoolDataActivity shows with a
 * 条 suffix.
 */
package com.zenderio.baby.ui.school_data.bean;

public class TodayInteractData {
    private String parentChildPunchNum;
    private String dynamicNum;
    private String noticeNum;

    public String getParentChildPunchNum() {
        return parentChildPunchNum;
    }

    public String getDynamicNum() {
        return dynamicNum;
    }

    public String getNoticeNum() {
        return noticeNum;
    }
}
