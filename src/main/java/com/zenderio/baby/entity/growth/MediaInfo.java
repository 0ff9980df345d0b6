package com.zenderio.baby.entity.growth;

import java.io.Serializable;

/**
 * One picture or video of a growth album.
 */
public class MediaInfo implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

}
