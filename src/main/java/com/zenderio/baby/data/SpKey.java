/*
 * Names the preference keys; UserCache writes USER_INFO and TOKEN, and clearCache blanks those two
 * and LOGIN_WAY.
 */
package com.zenderio.baby.data;

/**
 * sharedPreference 的 key
 */
public interface SpKey {

    String LOGIN_THIRD_AUTH_INFO = "third_auth_info";
    String TOKEN = "token";
    String USER_INFO = "user_info";
    String SPLASH_FIRST = "open_first";
    String LOGIN_WAY = "login_way";
    String LAST_APP_TYPE = "last_app_type";
    String TEA_LOGIN_USER_NAME = "tea_login_user_name";
    String TEA_LOGIN_PWD = "tea_login_pwd";


}
