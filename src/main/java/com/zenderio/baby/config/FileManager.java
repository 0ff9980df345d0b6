/*
 * Builds upload object names and a local cache path. getOssObjectName joins a folder prefix chosen
 * by type, the cached user id, the current month text from DateConverter and a name from
 * getUniqueFileName, and ends the result in ".jpg". getExternalCachDir makes sure a video
 * subfolder of the app's external cache exists and returns its path.
 */
package com.zenderio.baby.config;

import android.text.TextUtils;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.util.DateConverter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.Date;

public class FileManager {


    /**
     * Types 1 to 4 each pick a prefix, and any other type adds none. For example, type 2 with user
     * id "u9" gives "Publish/u9/<month>/file_<millis>_<n>.jpg". With no stored user, the id
     * segment and its slash are skipped.
     */
    public static String getOssObjectName(int type) {
        StringBuffer sb = new StringBuffer();
        switch (type) {
            case 1:
                sb.append("Avatar/");
                break;
            case 2:
                sb.append("Publish/");
                break;
            case 3:
                sb.append("PublishHomework/");
                break;
            case 4:
                sb.append("CommitHomework/");
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(UserCache.getInstance().getUserId())) {
            sb.append(UserCache.getInstance().getUserId());
            sb.append("/");
        }
        sb.append(DateConverter.converToMonth_v2(new Date())).append("/").append(getUniqueFileName()).append(".jpg");
        return sb.toString();
    }

    public static String getUniqueFileName() {
        // Uniqueness rests on the millisecond time plus a whole number from 0 to 999.
        return "file_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 1000);
    }

    public static String getExternalCachDir() {
        String path = Utils.getApp().getExternalCacheDir() +
                File.separator + "video/";
        FileUtils.createOrExistsDir(path);
        // The path ends in "video/", so callers can append a file name directly.
        return path;
    }

}
