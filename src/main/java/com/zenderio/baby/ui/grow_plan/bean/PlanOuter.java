/*
 * Carries one growth plan as strings. It is Serializable so the whole plan can travel in an intent
 * Bundle between screens. Only isRelease has a setter, so it is the one field a screen can change
 * after loading.
 */
package com.zenderio.baby.ui.grow_plan.bean;

import java.io.Serializable;

/**
 * A growth plan; isRelease "1" means not yet sent to the pupils. isComplete ("1" done) is only set
 * on a baby's list.
 */
public class PlanOuter implements Serializable {

    private String subjectId;
    private String isRelease;
    private String title;
    private String content;
    private String contentFinish;
    private String contentSuggest;
    private String recordRequest;
    private String month;
    /**
     * Both counts stay strings and are shown as text; nothing here checks that completeNum does
     * not exceed totalNum.
     */
    private String completeNum;
    private String totalNum;
    /**
     * Callers compare it with "1", so null counts as not complete.
     */
    private String isComplete;

    public String getSubjectId() {
        return subjectId;
    }

    public String getIsRelease() {
        return isRelease;
    }

    public void setIsRelease(String isRelease) {
        this.isRelease = isRelease;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContentFinish() {
        return contentFinish;
    }

    public String getContentSuggest() {
        return contentSuggest;
    }

    public String getRecordRequest() {
        return recordRequest;
    }

    public String getMonth() {
        return month;
    }

    public String getCompleteNum() {
        return completeNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getIsComplete() {
        return isComplete;
    }

}
