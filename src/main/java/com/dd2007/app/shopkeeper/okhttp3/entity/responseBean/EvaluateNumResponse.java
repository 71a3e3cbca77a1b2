/*
 * Answer with one object of four review counts: all, good, middle and bad.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

public class EvaluateNumResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Nothing checks that allCounts equals goodCounts plus middleCounts plus badCounts. A
         * share computed with int division gives 0 for 3 over 4. An allCounts of 0 makes int
         * division throw ArithmeticException.
         */
        private int allCounts;
        private int goodCounts;
        private int middleCounts;
        private int badCounts;

        public int getAllCounts() {
            return allCounts;
        }

        public void setAllCounts(int allCounts) {
            this.allCounts = allCounts;
        }

        public int getGoodCounts() {
            return goodCounts;
        }

        public void setGoodCounts(int goodCounts) {
            this.goodCounts = goodCounts;
        }

        public int getMiddleCounts() {
            return middleCounts;
        }

        public void setMiddleCounts(int middleCounts) {
            this.middleCounts = middleCounts;
        }

        public int getBadCounts() {
            return badCounts;
        }

        public void setBadCounts(int badCounts) {
            this.badCounts = badCounts;
        }
    }
}
