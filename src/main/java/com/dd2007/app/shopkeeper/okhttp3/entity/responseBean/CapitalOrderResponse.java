/*
 * Answer with one object holding sumMoney and countNum. If Gson finds no key, it leaves sumMoney
 * at 0.0 and countNum at 0. A missing data object leaves data null.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

public class CapitalOrderResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double sumMoney;
        private int countNum;

        public double getSumMoney() {
            return sumMoney;
        }

        public void setSumMoney(double sumMoney) {
            this.sumMoney = sumMoney;
        }

        public int getCountNum() {
            return countNum;
        }

        public void setCountNum(int countNum) {
            this.countNum = countNum;
        }
    }
}
