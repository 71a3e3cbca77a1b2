/*
 * Holds three private key-name strings and the private file mode as static fields, and has no
 * methods.
 */
package com.dd2007.app.shopkeeper.utils;

import android.content.Context;

public class LocalUserUtil {

    private static String USER_SP_KEY="USER";//用户信息缓存
    private static String USER_FIELD_TOKEN ="USER_TOKEN";//用户缓存
    private static String BOX_TYPE ="BOX_TYPE";//盒子类型
    private static int SPTYPE= Context.MODE_PRIVATE;

}
