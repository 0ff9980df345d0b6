/*
 * Holds a school's name, with a getter only, and is Serializable.
 */
package com.zenderio.baby.entity.banji;

import java.io.Serializable;

/**
 * A school.
 */
public class SchoolInfo implements Serializable {

    private String schoolName;

    public String getSchoolName() {
        return schoolName;
    }

}
