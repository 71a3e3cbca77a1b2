/*
 * Answer with one product's details: name, lowest price, two counts, image addresses and a
 * description.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class ProductInfoResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String productName;
        /**
         * The lowest price is a double, so it needs formatting before display, as 0.1 plus 0.2
         * gives 0.30000000000000004.
         */
        private double minPrice;
        /**
         * stockNum and totalNum are separate counts. Nothing here relates one to the other.
         */
        private int stockNum;
        private int totalNum;
        /**
         * Image addresses in the answer's order. The list is null rather than empty when the key
         * is missing.
         */
        private List<String> urlList;
        private String productDescribe;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public List<String> getUrlList() {
            return urlList;
        }

        public void setUrlList(List<String> urlList) {
            this.urlList = urlList;
        }

        public String getProductDescribe() {
            return productDescribe;
        }

        public void setProductDescribe(String productDescribe) {
            this.productDescribe = productDescribe;
        }
    }
}
