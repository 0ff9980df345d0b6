/*
 * Holds one growth-album entry: its id, day labels and media list. firstAdd and the day, month and
 * monthOfDay labels have setters, so callers can change them on a parsed item. Only the id,
 * firstAdd, month, monthOfDay and media have getters. It is Serializable, so an item can be passed
 * whole.
 */
package com.zenderio.baby.entity.growth;

import java.io.Serializable;
import java.util.List;

/**
 * A growth photo album entry: its day label and media.
 */
public class AlbumItem implements Serializable {

    private String growthAlbumId;
    /**
     * A plain boolean, so it is false unless a response or setFirstAdd sets it.
     */
    private boolean firstAdd;
    private String day;
    private String month;
    private String monthOfDay;
    /**
     * Uses the same key name that UserService.delGrowAlbum writes when it sends the media to
     * delete.
     */
    private List<MediaInfo> mediaResDtos;

    public String getGrowthAlbumId() {
        return growthAlbumId;
    }

    public boolean isFirstAdd() {
        return firstAdd;
    }

    public void setFirstAdd(boolean firstAdd) {
        this.firstAdd = firstAdd;
    }

    /**
     * day has a setter but no getter, so code here can write it but never read it back.
     */
    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonthOfDay() {
        return monthOfDay;
    }

    public void setMonthOfDay(String monthOfDay) {
        this.monthOfDay = monthOfDay;
    }

    public List<MediaInfo> getMediaResDtos() {
        return mediaResDtos;
    }

}
