/*
 * Holds one growth record read through getters. Ids and texts come back as stored, while month and
 * day turn null into an empty string. imgUrlOption keeps all picture urls in one comma-joined
 * string, which StuEditAlbumContentActivity splits.
 */
package com.zenderio.baby.ui.grow_album.bean;

/**
 * One growth record: pictures put into the growth book, with their post's text.
 */
public class RecordData {

    private String growthDataId;
    private String title;
    private String publisher;
    private String content;
    private String month;
    private String day;
    private String videoUrl;
    private String imgUrlOption;

    public String getGrowthDataId() {
        return growthDataId;
    }

    public String getTitle() {
        return title;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getContent() {
        return content;
    }

    public String getMonth() {
        return month == null ? "" : month;
    }

    public String getDay() {
        return day == null ? "" : day;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImgUrlOption() {
        return imgUrlOption;
    }
}
