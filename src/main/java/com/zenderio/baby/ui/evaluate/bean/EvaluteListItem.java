package com.zenderio.baby.ui.evaluate.bean;

/**
 * An evaluation released to a class; isDone "1" means done.
 */
public class EvaluteListItem {

    private String evaluationReleaseId;
    private String isDone;

    public String getEvaluationReleaseId() {
        return evaluationReleaseId;
    }

    public String getIsDone() {
        return isDone;
    }

}
