package com.dd2007.app.shopkeeper.base;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Base of every model. Requests are tagged with the screen's class name, so the screen cancels
 * them when it closes. The session travels as the cookie the app's client keeps since login.
 */
public class BaseModel {

    private String className;

    public BaseModel(String className) {
        this.className = className;
    }

    protected PostFormBuilder initBaseOkHttpPOST() {
        return OkHttpUtils.post().tag(className);
    }

    /**
     * For login, which runs before there is a session.
     */
    protected PostFormBuilder initBaseOkHttpNoParamPOST() {
        return OkHttpUtils.post().tag(className);
    }
}
