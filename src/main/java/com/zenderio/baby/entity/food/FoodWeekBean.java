package com.zenderio.baby.entity.food;

/**
 * A week cookbook of a class (or of the whole school when classId is empty).
 */
public class FoodWeekBean {

    private String dateTime;
    private String breakfast;
    private String lunch;
    private String snack;
    private String dinner;

    public String getDateTime() {
        return dateTime;
    }

    public String getBreakfast() {
        return breakfast;
    }

    public String getLunch() {
        return lunch;
    }

    public String getSnack() {
        return snack;
    }

    public String getDinner() {
        return dinner;
    }
}
