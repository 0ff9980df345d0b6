/*
 * Holds the school's health daily form, made of its template id, title and single-choice
 * questions, together with the baby's record for today, which may be missing. Questions and
 * recorded answers are linked by itemId. The nested Answer is the only type here that code builds
 * directly, through its constructor.
 */
package com.zenderio.baby.entity.health;

import java.util.List;

/**
 * The school's health daily form and today's record of the baby, if any.
 */
public class HealthInfoRsp {

    private String surveyTemplateId;
    private String title;
    private List<Item> items;
    /**
     * Matches the class comment, which says there may be no record today, so a caller should check
     * for null before reading answers.
     */
    private Record todayRecord;

    public String getSurveyTemplateId() {
        return surveyTemplateId;
    }

    public String getTitle() {
        return title;
    }

    public List<Item> getItems() {
        return items;
    }

    public Record getTodayRecord() {
        return todayRecord;
    }

    /**
     * One single-choice question.
     */
    public static class Item {

        private String itemId;
        private String question;
        /**
         * The choices offered for the question. An Answer stores the chosen option as a string.
         */
        private List<String> options;

        public String getItemId() {
            return itemId;
        }

        public String getQuestion() {
            return question;
        }

        public List<String> getOptions() {
            return options;
        }
    }

    /**
     * A submitted form.
     */
    public static class Record {

        private List<Answer> answers;

        public List<Answer> getAnswers() {
            return answers;
        }
    }

    /**
     * The option chosen for one question.
     */
    public static class Answer {

        /**
         * Public and set through the constructor. itemId should match an Item.itemId of the same
         * form.
         */
        public String itemId;
        public String answer;

        public Answer(String itemId, String answer) {
            this.itemId = itemId;
            this.answer = answer;
        }
    }
}
