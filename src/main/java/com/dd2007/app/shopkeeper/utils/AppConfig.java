/*
 * Holds string constants used elsewhere: the log tag prefix used by LogUtils, the push and app
 * type values, and two request header values.
 */
package com.dd2007.app.shopkeeper.utils;

public class AppConfig {
    public static final String TAG = "DD2007";

    /**
     * 远程推送类型
     */
    public static final String PUSH_TYPE = "userId";

    /**
     * AppType类型
     */
    public static final String APP_TYPE = "ZXQSJ";

    //接口请求头
    public static final String HEADER_APP = "dianshenghuoapp";
    public static final String HEADER_CROSS = "application/json; charset=utf-8";

}
