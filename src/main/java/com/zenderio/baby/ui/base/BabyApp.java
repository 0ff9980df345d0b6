package com.zenderio.baby.ui.base;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.zenderio.baby.data.SpKey;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The application: the app-wide context and the app type ("102" teacher, "101" parent).
 */
public class BabyApp extends Application {
    private static BabyApp instance;

    private String APK_TYPE;

    public static BabyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        com.blankj.utilcode.util.Utils.init(this);
    }

    /**
     * Until a login screen sets it, the type of the last successful login ("last_app_type") holds,
     * else teacher.
     */
    public String getAPK_TYPE() {
        if (TextUtils.isEmpty(APK_TYPE)) {
            APK_TYPE = SPUtils.getInstance().getString(SpKey.LAST_APP_TYPE, "102");
        }
        return APK_TYPE;
    }

    public void setAPK_TYPE(String APK_TYPE) {
        this.APK_TYPE = APK_TYPE;
    }
}
