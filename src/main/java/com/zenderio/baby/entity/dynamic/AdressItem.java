package com.zenderio.baby.entity.dynamic;

import java.io.Serializable;

/**
 * A chosen place for a post; type 0 means no place.
 */
public class AdressItem implements Serializable {

    private int type;
    private String showLocation;

    public AdressItem() {
    }

    public AdressItem(int type, String showLocation) {
        this.type = type;
        this.showLocation = showLocation;
    }

    public int getType() {
        return type;
    }

    public String getShowLocation() {
        return showLocation;
    }

}
