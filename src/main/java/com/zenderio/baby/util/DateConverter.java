package com.zenderio.baby.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateConverter {

    /**
     * "yyyy-MM-dd", e.g. 2024-03-05.
     */
    public static String converToMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * "yyyyMM", e.g. 202403, used as a folder name.
     */
    public static String converToMonth_v2(Date date) {
        return new SimpleDateFormat("yyyyMM", Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss", e.g. 2024-03-05 08:30:00.
     */
    public static String converToSecs(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * Reads a converToSecs string back; a null or unreadable string gives the current time.
     */
    public static Calendar converSecsToDate(String secs) {
        Calendar calendar = Calendar.getInstance();
        if (secs != null) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(secs));
            } catch (ParseException e) {
                // keeps the current time
            }
        }
        return calendar;
    }
}
