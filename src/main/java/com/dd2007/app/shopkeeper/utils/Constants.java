/*
 * Gathers app-wide constants with no behaviour of their own. They cover payment and network
 * message strings, payment status code strings, permission request codes, recharge codes and small
 * integer indices.
 */
package com.dd2007.app.shopkeeper.utils;

public class Constants {

    public static final String DUODU_LOG = "duodu------";

    public static final String PAY_SUCCESS = "支付成功";
    public static final String PAY_CANCLE = "取消支付";
    public static final String PAY_ERROR = "支付失败";

    /**
     * 阿里支付状态码
     */
    public static final String AliPay_Status_9000 = "9000";
    public static final String AliPay_Status_6001 = "6001";
    public static final String AliPay_Status_6002 = "6002";

    /**
     * The three permission codes are distinct ints from 2000 to 2002, so whatever handles a result
     * can tell which request it answers; they must stay unique among codes handled together.
     */
    public static final int CAMERA_PERMISS = 2000;
    public static final int LBS_PERMISS = 2001;
    public static final int TALKBACK_PERMISS = 2002;

    //俱乐部跳转充值
    public static final int CLUB_CARD_RECHARGE_CHONGDIAN = 9000;
    public static final int CLUB_CARD_RECHARGE_YINSHUI = 9001;
    public static final int CLUB_CARD_RECHARGE_CHAIR = 9002;

    //余额充值
    public static final String BALANCE_RECHARGE = "余额充值";

    public static final int ZERO = 0;
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    public static final int FORTH = 4;

    //网络异常提醒
    public static final String EXCEPTION_404 = "网络异常";
    public static final String EXCEPTION_401 = "您的账号在别处登录，请重新登录";
    public static final String EXCEPTION_429 = "连接失败，请重新再试";
    public static final String EXCEPTION_JSON = "数据解析错误";
    public static final String EXCEPTION_OTHER = "网络异常 请查看网络设置";
    public static final String CONNECT_EXCEPTION = "网络未连接，请检查网络设置";
    public static final String SOCKET_TIMEOUT_EXCEPTION = "连接超时，请重试";
}
