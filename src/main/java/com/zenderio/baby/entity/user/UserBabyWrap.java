package com.zenderio.baby.entity.user;

import java.io.Serializable;

/**
 * One baby of a user; isSelect "1" marks the selected one.
 */
public class UserBabyWrap implements Serializable {

    private String babyId;
    private String isSelect;
    private BabyInfo babyResDto;

    public String getBabyId() {
        return babyId;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public BabyInfo getBabyResDto() {
        return babyResDto;
    }

}
