/*
 * Reads a video file's size, rotation and duration into a MediaInfo, and scales a size to fit
 * inside a bounding box. getMediaInfo always returns an object and sets isSucess only when all
 * four values parse. After a failure, fields assigned before it keep their parsed values and the
 * rest stay zero.
 */
package com.zenderio.baby.util;

import android.media.MediaMetadataRetriever;

import com.zenderio.baby.util.video.MediaInfo;
import com.blankj.utilcode.util.LogUtils;

public class VideoHelper {


    public static MediaInfo getMediaInfo(String path) {
        MediaInfo info = new MediaInfo(path);
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);

            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            String durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            // extractMetadata gives null for a missing key. Integer.parseInt(null) then throws
            // NumberFormatException, an IllegalArgumentException, which the first catch handles.
            info.width = Integer.parseInt(width);
            info.height = Integer.parseInt(height);
            info.rotation = Integer.parseInt(rotation);
            info.durationMills = Long.parseLong(durationStr);
            info.isSucess = true;

        } catch (IllegalArgumentException e) {
            LogUtils.e("MediaMetadataRetriever", "getVideoResolution IllegalArgumentException", e);
        } catch (RuntimeException e) {
            LogUtils.e("MediaMetadataRetriever", "getVideoResolution RuntimeException", e);
        } catch (Exception e) {
            LogUtils.e("MediaMetadataRetriever", "getVideoResolution Exception", e);
        } finally {
            // Releasing in finally frees the retriever on success and on every caught failure. The
            // null check covers a failing constructor.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ex) {
                    LogUtils.e("video", "Failed to release mediaMetadataRetriever.", ex);
                }
            }
        }
        return info;
    }

    /**
     * 获取适当的宽高
     */
    public static int[] getMaxWH(int width, int height, int maxWidth, int maxHeight) {
        // Keeps the aspect ratio and fills one side of the box; height and maxHeight must be
        // non-zero. Example: 1920x1080 in 300x400 gives ratio 1.78 against 0.75, so width fills:
        // 300 by (int)(300/1.78) = 168.
        float percent = (width * 1.0f) / height;
        int resultW;
        int resultH;

        float percentW = (maxWidth * 1.0f) / maxHeight;
        if (percentW > percent) {
            // The box is relatively wider than the video, so height fills and width shrinks, with
            // the cast truncating.
            resultW = (int) (maxHeight * percent);
            resultH = maxHeight;
        } else {
            resultW = maxWidth;
            resultH = (int) (maxWidth / percent);
        }
        return new int[]{resultW, resultH};
    }
}
