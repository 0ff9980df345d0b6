package com.zenderio.baby.entity.kaoqin;

import com.zenderio.baby.entity.user.BabyInfo;

/**
 * A baby of the class on a day; isArrive "1" means punched in.
 */
public class TeaDayAttendanceRsp {

    private BabyInfo babyResDto;
    private String isArrive;

    public BabyInfo getBabyResDto() {
        return babyResDto;
    }

    public String getIsArrive() {
        return isArrive;
    }
}
