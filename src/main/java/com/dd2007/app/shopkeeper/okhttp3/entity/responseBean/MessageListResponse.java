/*
 * Answer holding a list of messages. Each message has ids, a read state, a type, texts and its own
 * list of product lines. The inner list is also called data, so response.getData() returns
 * messages while message.getData() returns product lines. The two element types are DataBean and
 * DataBeanX.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class MessageListResponse extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String messageId;
        /**
         * readState and type are plain ints whose meanings this class does not define. A missing
         * key leaves them 0.
         */
        private int readState;
        private int type;
        /**
         * Gson fills a field only when its name matches the JSON key letter for letter. Keep this
         * name exactly as spelled, or the field stays null.
         */
        private String relatedDatald;
        private String title;
        private String remark;
        private String sendTime;
        /**
         * Product lines of this message. The list is null, not empty, when the key is absent.
         */
        private List<DataBeanX> data;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public int getReadState() {
            return readState;
        }

        public void setReadState(int readState) {
            this.readState = readState;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRelatedDatald() {
            return relatedDatald;
        }

        public void setRelatedDatald(String relatedDatald) {
            this.relatedDatald = relatedDatald;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public static class DataBeanX {

            private String productName;
            private int productNum;
            /**
             * productMoney is a double, so repeated sums drift: three times 0.1 gives
             * 0.30000000000000004. A line total needs rounding before display.
             */
            private double productMoney;
            private String productSize;
            private String sign;
            private String photoUrl;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public double getProductMoney() {
                return productMoney;
            }

            public void setProductMoney(double productMoney) {
                this.productMoney = productMoney;
            }

            public String getProductSize() {
                return productSize;
            }

            public void setProductSize(String productSize) {
                this.productSize = productSize;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }
        }
    }
}
