/*
 * Serializable, so a baby can travel in an Intent or a Bundle. Every field is a string with a
 * getter and no setter, so an instance holds only what was deserialized into it.
 */
package com.zenderio.baby.entity.user;

import java.io.Serializable;

/**
 * A baby (pupil).
 */
public class BabyInfo implements Serializable {

    private String babyId;
    private String name;
    private String imgUrl;
    /**
     * Kept apart from imgUrl; which of the two a screen shows is decided outside this class.
     */
    private String tempLocalHeadPic;
    private String birthday;
    private String sexDesc;
    /**
     * Class and school are held by both id and name, so a baby carries its own class membership.
     */
    private String classId;
    private String className;
    private String schoolId;
    private String admissionDay;
    private String signature;
    private String address;
    /**
     * Height and weight are strings with no unit attached here.
     */
    private String stature;
    private String weight;
    private String type;

    public String getBabyId() {
        return babyId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTempLocalHeadPic() {
        return tempLocalHeadPic;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSexDesc() {
        return sexDesc;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getAdmissionDay() {
        return admissionDay;
    }

    public String getSignature() {
        return signature;
    }

    public String getAddress() {
        return address;
    }

    public String getStature() {
        return stature;
    }

    public String getWeight() {
        return weight;
    }

    public String getType() {
        return type;
    }

}
