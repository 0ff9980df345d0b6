package com.zenderio.baby.entity.dynamic;

/**
 * Video upload authorisation: where and under which id the video file is uploaded.
 */
public class VideoUploadAuthRsp {

    private String videoId;
    private String uploadAddress;

    public String getVideoId() {
        return videoId;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }
}
