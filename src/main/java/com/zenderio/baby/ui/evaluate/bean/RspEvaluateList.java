package com.zenderio.baby.ui.evaluate.bean;

import java.util.List;

/**
 * The evaluations of a class: undone and done.
 */
public class RspEvaluateList {

    public List<EvaluteListItem> evaluationReleaseResDtoListByNotDone;
    public List<EvaluteListItem> evaluationReleaseResDtoListByDone;
}
