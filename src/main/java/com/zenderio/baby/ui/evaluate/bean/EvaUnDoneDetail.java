/*
 * Holds an evaluation still to be rated: the release id, the term name, the subjects to rate and
 * the babies to rate them for. It exposes them only through getters, and since no setter or
 * constructor fills them, they stay null until set from outside.
 */
package com.zenderio.baby.ui.evaluate.bean;

import com.zenderio.baby.entity.user.BabyInfo;
import java.io.Serializable;
import java.util.List;

/**
 * An evaluation still to be done: term, subjects and babies.
 */
public class EvaUnDoneDetail implements Serializable {

    private String evaluationReleaseId;
    private String termName;
    private List<EvaSubject> evaluationLibraryResDtoList;
    private List<BabyInfo> babyResDtoList;

    public String getEvaluationReleaseId() {
        return evaluationReleaseId;
    }

    public String getTermName() {
        return termName;
    }

    public List<EvaSubject> getEvaluationLibraryResDtoList() {
        return evaluationLibraryResDtoList;
    }

    public List<BabyInfo> getBabyResDtoList() {
        return babyResDtoList;
    }

}
