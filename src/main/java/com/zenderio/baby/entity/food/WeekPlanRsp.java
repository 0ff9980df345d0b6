/*
 * Holds one day of a class's week course plan: the date and the morning and afternoon entries,
 * with getters only.
 */
package com.zenderio.baby.entity.food;

/**
 * A week course plan of a class.
 */
public class WeekPlanRsp {

    private String dateTime;
    private String morning;
    private String afternoon;

    public String getDateTime() {
        return dateTime;
    }

    public String getMorning() {
        return morning;
    }

    public String getAfternoon() {
        return afternoon;
    }
}
