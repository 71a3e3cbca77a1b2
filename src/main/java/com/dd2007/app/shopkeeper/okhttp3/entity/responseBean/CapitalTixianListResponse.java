/*
 * Answer holding a list of entries, each with a userName, remitTime, cardNo and money, all kept as
 * strings. The list is null when the answer has no data key.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class CapitalTixianListResponse extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String userName;
        private String remitTime;
        /**
         * The card number is kept exactly as received. Nothing here masks or formats it.
         */
        private String cardNo;
        /**
         * money is text, unlike the double totals of the other capital answers. It must be parsed
         * before any sum or comparison.
         */
        private String money;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRemitTime() {
            return remitTime;
        }

        public void setRemitTime(String remitTime) {
            this.remitTime = remitTime;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
