package com.zenderio.baby.entity.homework;

/**
 * Whether today's homework is released: isRelease "1" means not yet.
 */
public class TaskPubStatus {

    private String isRelease;

    public String getIsRelease() {
        return isRelease;
    }

}
