package com.zenderio.baby.entity.homework;

/**
 * A baby's homework state as text.
 */
public class TaskFinishStatus {

    private String des;

    public String getDes() {
        return des;
    }

}
