/*
 * Wraps one DataBean on top of BaseResult, holding a refund amount, a refund cause, a time string
 * and a list of PhotoBean paths. A Gson annotation maps one field to a JSON key that differs from
 * its Java name.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.PhotoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OwnerAttrResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String refundMoney;
        /**
         * Gson reads and writes this field under the key time even though the Java name is timeX;
         * without the annotation Gson would look for timeX instead.
         */
        @SerializedName("time")
        private String timeX;

        private String refundCause;
        private List<PhotoBean> paths;

        public String getRefundMoney() {
            return refundMoney;
        }

        public void setRefundMoney(String refundMoney) {
            this.refundMoney = refundMoney;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getRefundCause() {
            return refundCause;
        }

        public void setRefundCause(String refundCause) {
            this.refundCause = refundCause;
        }

        public List<PhotoBean> getPaths() {
            return paths;
        }

        public void setPaths(List<PhotoBean> paths) {
            this.paths = paths;
        }
    }
}
