package com.zenderio.baby.ui.grow_album.bean;

/**
 * The growth-data record that pictures were put into.
 */
public class RspAddToGrowData {

    private String growthDataId;

    public String getGrowthDataId() {
        return growthDataId;
    }

}
