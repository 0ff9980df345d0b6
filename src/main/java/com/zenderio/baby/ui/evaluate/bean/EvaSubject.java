/*
 * Holds one evaluation subject: its library id and the text that EvaSubjectAdapter and
 * EvaBatchScoreAdapter show.
 */
package com.zenderio.baby.ui.evaluate.bean;

import java.io.Serializable;

/**
 * One subject (question) of an evaluation.
 */
public class EvaSubject implements Serializable {

    private String evaluationLibraryId;
    private String content;

    public String getEvaluationLibraryId() {
        return evaluationLibraryId;
    }

    public String getContent() {
        return content;
    }

}
