/*
 * Holds one video's metadata. The real-size getters swap width and height for rotation 90 or 270,
 * so 1920x1080 at 90 reads as 1080x1920.
 */
package com.zenderio.baby.util.video;

public class MediaInfo {

    public long durationMills;//时长
    public int width;//视频宽度
    public int height;//视频高度
    public int rotation;//视频旋转角度
    public String path;

    public boolean isSucess;

    public MediaInfo(String path) {
        this.path = path;
    }

    public int getRealWidth() {
        return rotation % 180 == 0 ? width : height;
    }

    public int getRealHeight() {
        return rotation % 180 == 0 ? height : width;
    }
}
