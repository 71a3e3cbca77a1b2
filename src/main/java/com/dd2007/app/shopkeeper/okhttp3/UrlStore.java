/*
 * Builds the server endpoint addresses as static strings: a base address, one path prefix per
 * backend service, and a nested class per service whose fields add each endpoint path to that
 * prefix. Each value is computed once, when its class is first initialized. The nested classes
 * read the prefixes, so touching any of them initializes UrlStore first.
 */
package com.dd2007.app.shopkeeper.okhttp3;

/**
 * Holds only static members, so no instance is needed to read an address.
 */
public class UrlStore {
    // The server address is a setting: the system property "shopkeeper.server", else the given host.
    public static final String BASE_URL = System.getProperty("shopkeeper.server", "http://merchant.example/") ;
    public static final String REGULA_BASE_URL = BASE_URL + "regula/" ;
    public static final String USER_BASE_URL = BASE_URL + "user/" ;
    public static final String SHOP_BASE_URL = BASE_URL + "shop/" ;
    public static final String ORDER_BASE_URL = BASE_URL + "order/" ;
    public static final String EVALUATE_BASE_URL = BASE_URL + "evaluate/" ;
    public static final String ASSET_BASE_URL = BASE_URL + "asset/" ;
    /**
     * 用户接口
     */
    public static class user{
        public static String login = USER_BASE_URL + "bussinessApp/login.dd" ;
        public static String logout = USER_BASE_URL + "appKep/userLogin/logout.dd" ;
        public static String kepRegisterSMS = USER_BASE_URL + "appKepUser/AddUser/kepRegisterSMS.dd" ;
        public static String updatePassword = USER_BASE_URL + "bussinessApp/updatePassword.dd" ;
        public static String personalDate = USER_BASE_URL + "bussiness/personMessage/queryPersonMessage.dd" ;
        public static String saveOrUpdateImg = USER_BASE_URL + "bussiness/personMessage/saveOrUpdateImg.dd" ;
        public static String updateUserNameOrGender = USER_BASE_URL + "bussiness/personMessage/updateUserNameOrGender.dd" ;
        public static String queryMessages = USER_BASE_URL + "bussiness/message/queryMessageList.dd" ;
        /**
         * Unlike its neighbours, this path runs under community/message/util, but it still sits
         * under the user prefix.
         */
        public static String updateMessage = USER_BASE_URL + "community/message/util/updateMessage.dd" ;
        public static String updateMessageReadState = USER_BASE_URL + "bussiness/message/updateMessageReadState.dd" ;
        public static String queryMessageNoReadStateCount = USER_BASE_URL + "bussiness/message/queryMessageNoReadStateCount.dd" ;
        public static String updateUserMessage = USER_BASE_URL + "bussinessApp/updateUserMessage.dd" ;//修改用户信息
    }

    /**
     * 店铺
     */
    public static class shop{
        /**
         * Same pattern under SHOP_BASE_URL: selectShopId is the shop prefix followed by
         * ppop/community/shop/selectShopId.dd.
         */
        public static String selectShopId = SHOP_BASE_URL + "ppop/community/shop/selectShopId.dd" ;
        public static String shopListData = SHOP_BASE_URL + "ppop/community/shop/listdata2.dd" ;
        public static String queryShopMessageByShopId = SHOP_BASE_URL + "bussiness/myShop/queryShopMessageByShopId.dd" ;
        public static String queryProductMessageByShopId = SHOP_BASE_URL + "bussiness/myShop/queryProductMessageByShopId.dd" ;
        public static String queryProductMessageByProductId = SHOP_BASE_URL + "bussiness/myShop/queryProductMessageByProductId.dd" ;
        public static String queryShopLineChart = SHOP_BASE_URL + "bussiness/dataAnalysis/queryShopLineChart.dd" ;
        public static String queryShopAndProductVisit = SHOP_BASE_URL + "bussiness/dataAnalysis/queryShopAndProductVisit.dd" ;
        public static String dataAnalyzeRankList = SHOP_BASE_URL + "bussiness/dataAnalysis/queryProductPageViewsRanking.dd" ;
        public static String queryServicePerson = SHOP_BASE_URL + "bussiness/myShop/queryServicePerson.dd" ;
        public static String queryIndentBelongShop = SHOP_BASE_URL + "bussiness/myShop/queryIndentBelongShop.dd" ;
    }

    /**
     * 订单
     */
    public static class order{
        public static String queryOrderNumAndMoney = ORDER_BASE_URL + "bussiness/order/queryOrderNumAndMoney.dd" ;
        public static String assetMoneyManagement = ORDER_BASE_URL + "bussiness/order/assetMoneyManagement.dd" ;
        public static String queryAssetJSMoneyAndJSIndent = ORDER_BASE_URL + "bussiness/order/queryAssetJSMoneyAndJSIndent.dd" ;//提现查询条件
        public static String loadOrderIndents = ORDER_BASE_URL + "bussiness/order/queryIndents.dd" ;
        public static String queryOrderInfo = ORDER_BASE_URL + "bussiness/order/findIndentByIndentNo.dd" ;
        public static String queryIndentsByCondition = ORDER_BASE_URL + "bussiness/order/queryIndentsByCondition.dd" ;
        public static String findIndentState = ORDER_BASE_URL + "order/shopIndent/findIndentState.dd" ;
        public static String serviceComplete = ORDER_BASE_URL + "order/shopIndent/serviceComplete.dd" ;
        public static String upLoadImg = ORDER_BASE_URL + "bussiness/order/upLoadImg.dd" ;
        public static String sureCancelIndent = ORDER_BASE_URL + "order/shopIndent/sureCancelIndent.dd" ;
        public static String updateOrderMain = ORDER_BASE_URL + "order/shopIndent/updateOrderMain.dd" ;
        public static String sureReciveIndent = ORDER_BASE_URL + "order/shopIndent/sureReciveIndent.dd" ;
        public static String sureRefund = ORDER_BASE_URL + "order/shopIndent/sureRefund.dd" ;
        public static String tianJiaKuCun = ORDER_BASE_URL + "order/shopIndent/tianJiaKuCun.dd" ;
        public static String disRefund = ORDER_BASE_URL + "order/shopIndent/disRefund.dd" ;
        public static String setBargain = ORDER_BASE_URL + "order/shopIndent/setBargain.dd" ;
        public static String queryIndentIsTwoPay = ORDER_BASE_URL + "bussiness/order/queryIndentIsTwoPay.dd" ;
    }

    /**
     * 评价
     */
    public static class evaluate{
        /**
         * The evaluation endpoints use two path roots, bussiness/evaluate and
         * community/evaluate/evaEppEvaluate, both under EVALUATE_BASE_URL.
         */
        public static String queryEvaluateMessageByType = EVALUATE_BASE_URL + "bussiness/evaluate/queryEvaluateMessageByType.dd" ;
        public static String queryShopEvaluateInfo = EVALUATE_BASE_URL + "community/evaluate/evaAppEvaluate/queryShopEvaluateInfo.dd" ;
        public static String queryProductEvaluateByProductId = EVALUATE_BASE_URL + "bussiness/evaluate/queryProductEvaluateByProductId.dd" ;
        public static String queryProductEvaluateByType = EVALUATE_BASE_URL + "bussiness/evaluate/queryProductEvaluateByType.dd" ;
        public static String queryEvaluateCountByProductId = EVALUATE_BASE_URL + "bussiness/evaluate/queryEvaluateCountByProductId.dd" ;
        public static String queryShopEvaluateCountByProductId = EVALUATE_BASE_URL + "bussiness/evaluate/queryShopEvaluateCountByProductId.dd" ;
        public static String addReply = EVALUATE_BASE_URL + "community/evaluate/evaAppEvaluate/addReply.dd" ;
    }

    /**
     * 资产
     */
    public static class asset{
        public static String withDrawManagement = ASSET_BASE_URL + "bussiness/asset/withDrawManagement.dd" ;
        public static String getOwnerAttr = ASSET_BASE_URL + "bussiness/asset/getOwnerAttr.dd" ;
    }
}
