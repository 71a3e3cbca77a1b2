/*
 * Wraps one DataBean on top of BaseResult with summary figures. shopStar, productAverage and
 * shopAverage are kept as strings, and evaluateCounts as an int.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

public class ShopEvaluateResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The star and average values are strings, so callers must parse them before doing any
         * arithmetic, and null means the value was never set.
         */
        private String shopStar;
        private String productAverage;
        private String shopAverage;
        /**
         * An int, so a missing count reads as 0.
         */
        private int evaluateCounts;

        public String getProductAverage() {
            return productAverage;
        }

        public void setProductAverage(String productAverage) {
            this.productAverage = productAverage;
        }

        public String getShopAverage() {
            return shopAverage;
        }

        public void setShopAverage(String shopAverage) {
            this.shopAverage = shopAverage;
        }

        public String getShopStar() {
            return shopStar;
        }

        public void setShopStar(String shopStar) {
            this.shopStar = shopStar;
        }

        public int getEvaluateCounts() {
            return evaluateCounts;
        }

        public void setEvaluateCounts(int evaluateCounts) {
            this.evaluateCounts = evaluateCounts;
        }
    }
}
