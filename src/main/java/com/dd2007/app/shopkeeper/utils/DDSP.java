/*
 * Stores a login token, a phone-password string and a login flag in one private SharedPreferences
 * file, opened through the context held by BaseApplication. Every accessor goes through getConfig,
 * so BaseApplication.context must be set before any call. Reads fall back to an empty string or
 * false when a key is absent.
 */
package com.dd2007.app.shopkeeper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dd2007.app.shopkeeper.base.BaseApplication;

public class DDSP {

    public static final String SP_FILE_NAME = "switch_sp";

    /**
     * token
     */
    public static final String USER_TOKEN = "user_token";
    /**
     * 手机号码密码
     */
    public static final String PHONE_PASSWORD = "phone_password";

    /**
     * 是否登录
     */
    public static final String IS_LOGIN = "is_login";

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;


    public static SharedPreferences getConfig() {
        return BaseApplication.context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 清空所有数据
     */
    public static void removeAll() {
        // Wipes every key in the file, the token and login flag included; commit writes
        // synchronously.
        // 清空所有数据
        getConfig().edit().clear().commit();
    }

    /**
     * 取用户身份唯一标识
     */
    public static String getToken() {
        return getConfig().getString(USER_TOKEN, "");
    }

    /**
     * 设置用户身份唯一标识
     */
    public static void setToken(String token) {
        SharedPreferences config = DDSP.getConfig();
        SharedPreferences.Editor editor = config.edit();
        editor.putString(USER_TOKEN, token);
        // commit writes synchronously and blocks the caller, unlike the apply used by the other
        // setters, so the token is already stored when setToken returns.
        editor.commit();
    }

    /**
     * 保存手机号码密码
     */
    public static void savePhonePassword(String phonePassword) {
        getConfig().edit().putString(PHONE_PASSWORD, phonePassword).apply();
    }

    /**
     * 获取手机号码密码
     */
    public static String getPhonePassword() {
        return getConfig().getString(PHONE_PASSWORD, "");
    }

    /**
     * 保存登录状态
     */
    public static void saveIsLogin(boolean isLogin) {
        getConfig().edit().putBoolean(IS_LOGIN, isLogin).apply();
    }

    /**
     * 获取登录状态
     */
    public static boolean getIsLogin() {
        return getConfig().getBoolean(IS_LOGIN, false);
    }


}
