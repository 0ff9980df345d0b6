package com.zenderio.baby.entity;

/**
 * An advertisement banner: image URL and the page it opens.
 */
public class AdInfo {

    private String content;
    private String gotoUrl;

    public String getContent() {
        return content;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

}
