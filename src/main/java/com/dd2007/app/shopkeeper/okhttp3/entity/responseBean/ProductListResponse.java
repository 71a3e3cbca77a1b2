/*
 * Answer holding a list of products, each with an id, lowest price, star value, name, sales count,
 * review count and image addresses.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class ProductListResponse extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The id is kept as text. It is the value to send back when a single product is asked for.
         */
        private String id;
        private double minPrice;
        /**
         * productStar is text while saleNum and productEvaluateCounts are ints. The star value
         * needs parsing before it is used as a number.
         */
        private String productStar;
        private String productName;
        private int saleNum;
        private int productEvaluateCounts;
        /**
         * This key is url here but urlList in ProductInfoResponse. Each class must keep its own
         * spelling, or that list stays null.
         */
        private List<String> url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public String getProductStar() {
            return productStar;
        }

        public void setProductStar(String productStar) {
            this.productStar = productStar;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public int getProductEvaluateCounts() {
            return productEvaluateCounts;
        }

        public void setProductEvaluateCounts(int productEvaluateCounts) {
            this.productEvaluateCounts = productEvaluateCounts;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }
}
