/*
 * Process-wide holder of the signed-in user's data, loaded lazily from shared preferences.
 * getUserInfo and getUserId parse the stored JSON once into mUserInfo, while setUserInfo and
 * setToken update the field and the stored copy together, and clearCache blanks both. The role,
 * baby and class checks all read through that cached user. refreshUserInfo replaces the cached
 * user with the server's copy and then posts event 501.
 */
package com.zenderio.baby.data;

import android.text.TextUtils;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.UserBabyWrap;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBusUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class UserCache {

    private String token;
    /**
     * Kept only in memory; unlike the token it is never written to preferences, so it starts empty
     * in each process.
     */
    private String registrationId = "";
    private UserInfo mUserInfo;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile UserCache userCache;
    private BanjiInfo teaBJInfo;

    private UserCache() {
    }


    public static UserCache getInstance() {
        if (userCache == null) {
            synchronized (UserCache.class) {
                if (userCache == null) {
                    userCache = new UserCache();
                }
            }
        }
        return userCache;
    }

    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            String userJson = SPUtils.getInstance().getString(SpKey.USER_INFO, "");
            // An empty string means no stored user, which is also what clearCache and
            // setUserInfo(null) write. In that case mUserInfo stays null and the next call reads
            // preferences again.
            if (!TextUtils.isEmpty(userJson)) {
                Gson gson = new Gson();
                mUserInfo = gson.fromJson(userJson, UserInfo.class);
            }
        }
        return mUserInfo;
    }

    public String getUserId() {
        if (mUserInfo == null) {
            String userJson = SPUtils.getInstance().getString(SpKey.USER_INFO, "");
            if (!TextUtils.isEmpty(userJson)) {
                Gson gson = new Gson();
                mUserInfo = gson.fromJson(userJson, UserInfo.class);
            }
        }
        // Returns "" rather than null when no user is stored, which lets FileManager skip the id
        // segment.
        return mUserInfo != null ? mUserInfo.getUserId() : "";
    }

    /**
     * 保存用户信息
     */
    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        String userJson = "";
        // A null user is stored as "", which later reads treat as no user.
        if (mUserInfo != null) {
            Gson gson = new Gson();
            userJson = gson.toJson(mUserInfo);
        }
        SPUtils.getInstance().put(SpKey.USER_INFO, userJson);
    }


    public String getToken() {
        // Re-read whenever the field is empty, so after clearCache each call checks preferences
        // again.
        if (TextUtils.isEmpty(token)) {
            token = SPUtils.getInstance().getString(SpKey.TOKEN, "");
        }
        return token;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public boolean isTeacher() {
        if (getUserInfo() != null) {
            // Principals count as teachers here, so roleId "2" or "3" both give true.
            return getUserInfo().isTeacher() || getUserInfo().isPrincipal();
        }
        return false;
    }

    public boolean isPrincipal() {
        if (getUserInfo() != null) {
            return getUserInfo().isPrincipal();
        }
        return false;
    }

    public BabyInfo getSelectBabyInfo() {
        // Loads the stored user first, as getUserInfo does.
        if (getUserInfo() != null && mUserInfo.getUserBabyListResDto() != null && mUserInfo.getUserBabyListResDto().size() > 0) {
            List<UserBabyWrap> babys = mUserInfo.getUserBabyListResDto();
            // The first wrapper whose isSelect is "1" wins, so for flags ["0", "1"] the second
            // baby is returned. If none is marked, the result is null.
            for (UserBabyWrap baby : babys) {
                if ("1".equals(baby.getIsSelect())) {
                    return baby.getBabyResDto();
                }
            }
        }
        return null;
    }

    public String getSelectBabyId() {
        // Uses the same selection as getSelectBabyInfo but yields the wrapper's baby id, or ""
        // when none is selected.
        if (getUserInfo() != null && mUserInfo.getUserBabyListResDto() != null && mUserInfo.getUserBabyListResDto().size() > 0) {
            List<UserBabyWrap> babys = mUserInfo.getUserBabyListResDto();
            for (UserBabyWrap baby : babys) {
                if ("1".equals(baby.getIsSelect())) {
                    return baby.getBabyId();
                }
            }
        }
        return "";
    }

    /**
     * Shows a toast for the first missing step (no selected baby, then no class id on it) and
     * returns false. It returns true only when both exist.
     */
    public boolean isBabyJoinClass() {
        BabyInfo babyInfo = getSelectBabyInfo();
        if (babyInfo == null) {
            ToastUtils.showShort("请先添加您的宝贝吧！");
            return false;
        }
        if (TextUtils.isEmpty(babyInfo.getClassId())) {
            ToastUtils.showShort("请先加入一个班级");
            return false;
        }
        return true;
    }

    public boolean isTeaInClass() {
        // Requires a stored user. It returns false with a toast when that user has no class
        // object.
        if (getUserInfo().getClassResDto() == null) {
            ToastUtils.showShort("请加入一个班级");
            return false;
        } else {
            return true;
        }
    }

    public void setToken(String token) {
        this.token = token;
        SPUtils.getInstance().put(SpKey.TOKEN, token);
    }

    /**
     * Blanks user, token and login way in memory and in preferences; registrationId is left as it
     * was.
     */
    public void clearCache() {
        mUserInfo = null;
        teaBJInfo = null;
        SPUtils.getInstance().put(SpKey.USER_INFO, "");
        SPUtils.getInstance().put(SpKey.TOKEN, "");
        SPUtils.getInstance().put(SpKey.LOGIN_WAY, "");
        token = "";
    }

    public BanjiInfo getTeaBJInfo() {
        // Reads the class from the cached user, not from the teaBJInfo field; requires a stored
        // user.
        return getUserInfo().getClassResDto();
    }

    public void setPrincipalBanJi(BanjiInfo teaBJInfo) {
        // Sets the class on the cached user and rewrites the whole user JSON, so the choice
        // survives a restart.
        getUserInfo().setClassResDto(teaBJInfo);
        setUserInfo(getUserInfo());
    }

    public void refreshUserInfo() {
        // The request runs asynchronously, and each result replaces the cached user.
        UserService.getInstance().getUserInfo().subscribe(new ApiObserver<BaseResponse<UserInfo>>() {
            @Override
            public void onResult(BaseResponse<UserInfo> response) {
                // The class a principal picked (setPrincipalBanJi) is kept over the server's.
                if (isPrincipal() && response.getResult() != null && getTeaBJInfo() != null) response.getResult().setClassResDto(getTeaBJInfo());
                // The check above reads the user still cached; only now is it replaced. A null
                // result is stored as "", leaving no user.
                UserCache.this.setUserInfo(response.getResult());
                // Posted after the new user is saved, so listeners read fresh data.
                EventBusUtil.post(501);
            }
        });
    }
}
