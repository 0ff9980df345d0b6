package com.zenderio.baby.util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FilePathManager {

    /**
     * The app's external cache folder, where compressed videos are written.
     */
    public File getFileCacheDirectory() {
        return Utils.getApp().getExternalCacheDir();
    }
}
