/*
 * Carries one shop's summary inside the BaseResult envelope: its name, sales and visit counts, and
 * picture address. The outer class holds a single DataBean rather than a list, and neither class
 * does more than get and set.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

public class ShopInfoResponse extends BaseResult {

    /**
     * A single object, unlike the list-shaped responses beside it. It is null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String shopName;
        /**
         * These counts are primitive ints, so an unset count reads as 0 rather than null.
         */
        private int saleNum;
        private int visitNum;
        private String shopUrl;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public void setVisitNum(int visitNum) {
            this.visitNum = visitNum;
        }

        public String getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(String shopUrl) {
            this.shopUrl = shopUrl;
        }
    }
}
