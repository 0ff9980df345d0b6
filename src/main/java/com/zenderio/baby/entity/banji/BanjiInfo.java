/*
 * Holds one class of a school: its id, the id of its school, and a short and a full name. It has
 * only getters, so values are only ever filled by deserialisation. It is Serializable so a whole
 * object can be passed as one value.
 */
package com.zenderio.baby.entity.banji;

import java.io.Serializable;

/**
 * A class of a school.
 */
public class BanjiInfo implements Serializable {

    private String classId;
    private String schoolId;
    private String className;
    private String classFullName;

    public String getClassId() {
        return classId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getClassName() {
        return className;
    }

    public String getClassFullName() {
        return classFullName;
    }

}
