/*
 * Read-only row holding one class's count for the list screen, which shows only className and
 * total. Total is kept as a String and displayed with a unit suffix.
 */
package com.zenderio.baby.ui.school_data.bean;

public class InteractDataNum {
    private String classId;
    private String className;
    private String classType;
    private String schoolId;
    private String total;

    public String getClassId() {
        return classId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getClassType() {
        return classType;
    }

    public String getClassName() {
        return className;
    }

    public String getTotal() {
        return total;
    }
}
