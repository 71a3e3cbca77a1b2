/*
 * Carries the series for a shop trend chart inside the BaseResult envelope. A nested DataBean with
 * plain getters and setters holds one list of date labels and three lists of integer counts.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class ShopLineResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Nothing in this class keeps the four lists the same length, so code that reads them by a
         * shared index has to check sizes itself.
         */
        private List<String> dateList;
        /**
         * Elements are boxed Integers, so a null entry would throw when unboxed to int.
         */
        private List<Integer> indentCountList;
        private List<Integer> productVisitList;
        private List<Integer> shopVisitList;

        public List<String> getDateList() {
            return dateList;
        }

        public void setDateList(List<String> dateList) {
            this.dateList = dateList;
        }

        public List<Integer> getIndentCountList() {
            return indentCountList;
        }

        public void setIndentCountList(List<Integer> indentCountList) {
            this.indentCountList = indentCountList;
        }

        public List<Integer> getProductVisitList() {
            return productVisitList;
        }

        public void setProductVisitList(List<Integer> productVisitList) {
            this.productVisitList = productVisitList;
        }

        public List<Integer> getShopVisitList() {
            return shopVisitList;
        }

        public void setShopVisitList(List<Integer> shopVisitList) {
            this.shopVisitList = shopVisitList;
        }
    }
}
