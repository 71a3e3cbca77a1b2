/*
 * Answer holding a list of groups. Each group has a jsTime, a totalMoney, a num and its own
 * orderMainlist of entries. Each entry carries an indentNo, a jsMoney and its own jsTime.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class CapitalJiesuanListResponse extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Nothing here ties totalMoney to the sum of the entries' jsMoney, or num to the size of
     * orderMainlist. Both are read as sent.
     */
    public static class DataBean {

        private String jsTime;
        /**
         * Money is a double, so arithmetic on it drifts: 0.1 plus 0.2 gives 0.30000000000000004. A
         * shown total needs formatting.
         */
        private double totalMoney;
        private int num;
        /**
         * When the answer lacks this key, Gson leaves the list null rather than empty, so check
         * for null before iterating.
         */
        private List<OrderMainlistBean> orderMainlist;

        public String getJsTime() {
            return jsTime;
        }

        public void setJsTime(String jsTime) {
            this.jsTime = jsTime;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<OrderMainlistBean> getOrderMainlist() {
            return orderMainlist;
        }

        public void setOrderMainlist(List<OrderMainlistBean> orderMainlist) {
            this.orderMainlist = orderMainlist;
        }

        public static class OrderMainlistBean {

            private String indentNo;
            private double jsMoney;
            private String jsTime;

            public String getIndentNo() {
                return indentNo;
            }

            public void setIndentNo(String indentNo) {
                this.indentNo = indentNo;
            }

            public double getJsMoney() {
                return jsMoney;
            }

            public void setJsMoney(double jsMoney) {
                this.jsMoney = jsMoney;
            }

            public String getJsTime() {
                return jsTime;
            }

            public void setJsTime(String jsTime) {
                this.jsTime = jsTime;
            }
        }
    }
}
