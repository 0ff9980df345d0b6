/*
 * Holds the result of a finished evaluation: the term name and one record per baby. Each record
 * carries the baby's info, the time of rating and the Answer list that EvaAnswerAdapter turns into
 * stars, while EvaRecordAdapter lists the records by baby. Values are read only through getters
 * and stay null until something fills them.
 */
package com.zenderio.baby.ui.evaluate.bean;

import com.zenderio.baby.entity.user.BabyInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A done evaluation: one record per baby.
 */
public class EvaDoneDetail {

    private String termName;
    /**
     * Null until filled; the getter returns this list itself.
     */
    private List<EvaluationRecord> evaluationRecordResDtoList;

    public String getTermName() {
        return termName;
    }

    public List<EvaluationRecord> getEvaluationRecordResDtoList() {
        return evaluationRecordResDtoList;
    }

    /**
     * The evaluation record of one baby.
     */
    public static class EvaluationRecord implements Serializable {

        private String babyId;
        private String userId;
        private String createTime;
        private BabyInfo babyResDto;
        /**
         * One Answer per subject, in the order EvaAnswerAdapter shows them.
         */
        private List<Answer> submitEvaluationContent;

        public String getBabyId() {
            return babyId;
        }

        public String getUserId() {
            return userId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public BabyInfo getBabyResDto() {
            return babyResDto;
        }

        public List<Answer> getSubmitEvaluationContent() {
            return submitEvaluationContent;
        }
    }

    /**
     * One subject's answer: the number of stars (0-3) given to the subject's content.
     */
    public static class Answer implements Serializable {

        /**
         * Kept as a string; EvaAnswerAdapter parses it as a float and shows any value it cannot
         * parse as 0 stars.
         */
        private String answer;
        private String content;

        public String getAnswer() {
            return answer;
        }

        public String getContent() {
            return content;
        }
    }

}
