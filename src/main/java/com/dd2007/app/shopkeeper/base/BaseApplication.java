package com.dd2007.app.shopkeeper.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;
import com.dd2007.app.shopkeeper.utils.ORMUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Holds the signed-in user, the shops in view and the HTTP client. The client keeps the cookies
 * each host sets (the login session) for as long as the process lives.
 */
public class BaseApplication extends Application {

    public static Context context;
    private static BaseApplication instance;

    private static UserBean userBean;
    private static String shopIds = "";
    /**
     * Push device token. No push service registers one here, so it stays "".
     */
    private static String ymToken = "";

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Utils.init(this);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .cookieJar(new CookieJar() {
                    private final Map<String, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        List<Cookie> hostCookies = cookieStore.get(url.host());
                        if (hostCookies == null) {
                            hostCookies = new ArrayList<>();
                            cookieStore.put(url.host(), hostCookies);
                        }
                        for (Cookie cookie : cookies) {
                            // A new cookie replaces the one of the same name; an expired one only removes it.
                            for (int i = hostCookies.size() - 1; i >= 0; i--) {
                                if (hostCookies.get(i).name().equals(cookie.name())) {
                                    hostCookies.remove(i);
                                }
                            }
                            if (cookie.expiresAt() > System.currentTimeMillis()) {
                                hostCookies.add(cookie);
                            }
                        }
                    }

                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> hostCookies = cookieStore.get(url.host());
                        return hostCookies != null ? new ArrayList<>(hostCookies) : new ArrayList<Cookie>();
                    }
                })
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * Falls back to the stored user, so a screen restored without the splash still has one.
     */
    public static UserBean getUserBean() {
        if (userBean == null) {
            userBean = ORMUtils.getUserInfo();
        }
        return userBean;
    }

    public static void setUserBean(UserBean userBean) {
        BaseApplication.userBean = userBean;
    }

    public static String getShopIds() {
        return shopIds;
    }

    public static void setShopIds(String shopIds) {
        BaseApplication.shopIds = shopIds;
    }

    public static String getYmToken() {
        return ymToken;
    }
}
