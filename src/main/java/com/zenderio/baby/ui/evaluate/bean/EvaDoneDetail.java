package com.zenderio.baby.ui.evaluate.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A done evaluation: one record per baby.
 */
public class EvaDoneDetail {

    private List<EvaluationRecord> evaluationRecordResDtoList;

    public List<EvaluationRecord> getEvaluationRecordResDtoList() {
        return evaluationRecordResDtoList;
    }

    /**
     * The evaluation record of one baby.
     */
    public static class EvaluationRecord implements Serializable {

        private String babyId;
        private String userId;

        public String getBabyId() {
            return babyId;
        }

        public String getUserId() {
            return userId;
        }
    }

}
