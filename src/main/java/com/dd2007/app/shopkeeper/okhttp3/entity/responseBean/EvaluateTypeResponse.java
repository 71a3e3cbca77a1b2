/*
 * Holds a list of evaluation records on top of what BaseResult provides, with a getter and setter
 * for each field and no logic of its own. Each DataBean is one record: a flat set of strings and
 * numbers, plus a list of EvaluatePhotoBean entries and a list of reply strings. Nothing is
 * checked or copied, so callers read back exactly what was stored, including null for any list
 * that was never set.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class EvaluateTypeResponse extends BaseResult {

    /**
     * Null until setData runs or a deserializer fills it, so callers must treat a missing list and
     * an empty list as two separate cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String shopsName;
        /**
         * Stored as a float, so a fractional value can be held here, unlike productMark and
         * shopsMark, which are ints.
         */
        private float evaluateStar;
        private String shopsId;
        private String productName;
        private String createName;
        private String productId;
        private String specifications;
        /**
         * A primitive int, so an unset mark reads as 0 and cannot be told apart from an explicit
         * zero.
         */
        private int productMark;
        private String houseId;
        private String productEvaluate;
        private String evaluateId;
        private String buyerMobile;
        private String evaluateDueTime;
        private String orderNo;
        private String shopsEvaluate;
        private String attachmentId;
        private int shopsMark;
        /**
         * visitNum and zanNum are plain ints, so a record without them reports 0 rather than null.
         */
        private int visitNum;
        private String orderId;
        private int zanNum;
        private String operatorId;
        /**
         * Photo entries for the record, each with a photoUrl and an orderOrUser string; the list
         * is null when never set.
         */
        private List<EvaluatePhotoBean> evaluatePhoto;
        /**
         * Replies are bare strings with no other data attached, and the list is null when never
         * set.
         */
        private List<String> replyMessage;

        public int getZanNum() {
            return zanNum;
        }

        public void setZanNum(int zanNum) {
            this.zanNum = zanNum;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getProductEvaluate() {
            return productEvaluate;
        }

        public void setProductEvaluate(String productEvaluate) {
            this.productEvaluate = productEvaluate;
        }

        public String getEvaluateDueTime() {
            return evaluateDueTime;
        }

        public void setEvaluateDueTime(String evaluateDueTime) {
            this.evaluateDueTime = evaluateDueTime;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getShopsName() {
            return shopsName;
        }

        public void setShopsName(String shopsName) {
            this.shopsName = shopsName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEvaluateId() {
            return evaluateId;
        }

        public void setEvaluateId(String evaluateId) {
            this.evaluateId = evaluateId;
        }

        public String getBuyerMobile() {
            return buyerMobile;
        }

        public void setBuyerMobile(String buyerMobile) {
            this.buyerMobile = buyerMobile;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getAttachmentId() {
            return attachmentId;
        }

        public void setAttachmentId(String attachmentId) {
            this.attachmentId = attachmentId;
        }

        public int getVisitNum() {
            return visitNum;
        }

        public void setVisitNum(int visitNum) {
            this.visitNum = visitNum;
        }

        public int getShopsMark() {
            return shopsMark;
        }

        public void setShopsMark(int shopsMark) {
            this.shopsMark = shopsMark;
        }

        public String getShopsEvaluate() {
            return shopsEvaluate;
        }

        public void setShopsEvaluate(String shopsEvaluate) {
            this.shopsEvaluate = shopsEvaluate;
        }

        public float getEvaluateStar() {
            return evaluateStar;
        }

        public void setEvaluateStar(float evaluateStar) {
            this.evaluateStar = evaluateStar;
        }

        public String getShopsId() {
            return shopsId;
        }

        public void setShopsId(String shopsId) {
            this.shopsId = shopsId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getProductMark() {
            return productMark;
        }

        public void setProductMark(int productMark) {
            this.productMark = productMark;
        }

        /**
         * Returns the stored list reference, not a copy, so any change the caller makes shows up
         * in this record.
         */
        public List<EvaluatePhotoBean> getEvaluatePhoto() {
            return evaluatePhoto;
        }

        public void setEvaluatePhoto(List<EvaluatePhotoBean> evaluatePhoto) {
            this.evaluatePhoto = evaluatePhoto;
        }

        /**
         * Like getEvaluatePhoto, hands back the live list reference.
         */
        public List<String> getReplyMessage() {
            return replyMessage;
        }

        public void setReplyMessage(List<String> replyMessage) {
            this.replyMessage = replyMessage;
        }

        /**
         * One attached image: photoUrl and orderOrUser are kept as given, with no check on either
         * value.
         */
        public static class EvaluatePhotoBean {

            private String photoUrl;
            private String orderOrUser;

            public String getOrderOrUser() {
                return orderOrUser;
            }

            public void setOrderOrUser(String orderOrUser) {
                this.orderOrUser = orderOrUser;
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
