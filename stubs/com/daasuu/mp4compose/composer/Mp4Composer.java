// Stands in for Mp4Composer (device video encoder): no re-encoding; start() copies the source file to the destination on a worker thread.
package com.daasuu.mp4compose.composer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class Mp4Composer {
    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);

        void onCurrentWrittenVideoTime(long timeUs);
    }

    private final String srcPath;
    private final String destPath;
    private Listener listener;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** Output size; ignored, the copy keeps the source's. */
    public Mp4Composer size(int width, int height) {
        return this;
    }

    /** Target bitrate; ignored, the copy keeps the source's. */
    public Mp4Composer videoBitrate(int bitrate) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(() -> {
            try {
                Files.copy(Paths.get(srcPath), Paths.get(destPath), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                if (listener != null) listener.onFailed(e);
                return;
            }
            if (listener != null) {
                listener.onProgress(1);
                listener.onCompleted();
            }
        }, "mp4composer").start();
        return this;
    }
}
