package com.zenderio.baby.ui.publish.vm;

/**
 * A video to upload (org*) and, once uploaded, its video and cover URLs (ret*).
 */
public class VideoParams {
    public String orgVideoPath;
    public String orgVideoThumb;
    public String orgVideoCompressPath;
    public String retVideoPath;
    public String retVideoThumb;
}
