/*
 * Holds one evaluation release as EvaluateTernApater shows it: id, title, term name, creation time
 * and a string flag for done.
 */
package com.zenderio.baby.ui.evaluate.bean;

/**
 * An evaluation released to a class; isDone "1" means done.
 */
public class EvaluteListItem {

    private String evaluationReleaseId;
    /**
     * A string, not a boolean; any value other than "1" counts as not done.
     */
    private String isDone;
    private String title;
    private String termName;
    private String createTime;

    public String getEvaluationReleaseId() {
        return evaluationReleaseId;
    }

    public String getIsDone() {
        return isDone;
    }

    public String getTitle() {
        return title;
    }

    public String getTermName() {
        return termName;
    }

    public String getCreateTime() {
        return createTime;
    }

}
