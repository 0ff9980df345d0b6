package com.zenderio.baby.entity.kaoqin;

import java.util.List;

/**
 * A baby's attendance of a day or a month: the days attended and the punch records.
 */
public class AttendanceInfo {

    private String days;
    private List<Record> list;

    public String getDays() {
        return days;
    }

    public List<Record> getList() {
        return list;
    }

    /**
     * One punch.
     */
    public static class Record {

        private String dateTime;

        public String getDateTime() {
            return dateTime;
        }
    }
}
