/*
 * Three strings describe a tile: a code identifying it, the image URL to draw and the label to
 * show.
 */
package com.zenderio.baby.entity.msg;

/**
 * A function tile of the home page.
 */
public class FunIcon {

    private String appCode;
    private String appImgUrl;
    private String appName;

    public String getAppCode() {
        return appCode;
    }

    public String getAppImgUrl() {
        return appImgUrl;
    }

    public String getAppName() {
        return appName;
    }

}
