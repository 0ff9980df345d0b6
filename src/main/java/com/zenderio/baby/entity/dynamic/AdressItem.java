package com.zenderio.baby.entity.dynamic;

/**
 * A chosen place for a post; type 0 means no place.
 */
public class AdressItem {

    private int type;
    private String showLocation;

    public int getType() {
        return type;
    }

    public String getShowLocation() {
        return showLocation;
    }

}
