/*
 * Holds one order's data as private fields with a getter and setter each, plus a list of VicesBean
 * line items that carry their own product fields. Nothing is computed or checked: each setter
 * stores its argument as given and each getter returns it unchanged. Any relation between amounts
 * such as indentMoney, couponsMoney, indentDiscount and realPayMoney must therefore be kept by
 * whatever code fills the object. Both classes implement Serializable, so an order and its items
 * can go through Java serialization together.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members. Adding, removing
 * or retyping a field changes it, and a stream written with the earlier shape then fails to
 * deserialize with InvalidClassException.
 */
public class OrderInfoBean implements Serializable{

    /**
     * Identifiers, names, phone numbers, pictures and remarks are plain Strings with no format
     * check; each stays null until its setter is called.
     */
    private String businessId;
    private String servicePerson;
    private String shopPicture;
    private String shopName;
    private String indentNo;
    /**
     * The int fields hold codes whose meaning is not defined in this class. An unset one reads 0,
     * which cannot be told apart from a 0 that was set on purpose.
     */
    private int dealState;
    /**
     * Amounts are double, so they carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004. This
     * matters when amounts are summed or compared with ==. An unset amount reads 0.0.
     */
    private double indentMoney;
    private double couponsMoney;
    private String couponType;
    private String couponsId;
    private int payMethod;
    /**
     * The time fields here and below are text, not parsed dates, so sorting or comparing them
     * follows string order, not time order.
     */
    private String payTime;
    private String jsTime;
    private String indentTime;
    private String serviceAddress;
    private String arrivalTime;
    private int jsState;
    private String customerId;
    private double downPayment;
    private String customerName;
    private String mainId;
    private String shopId;
    private double indentDiscount;
    private int isEvaluation;
    private String sjRemark;
    private int sjState;
    private int isRefundDeposit;
    private int isCanceled;
    private int isRefund;
    private String phone;
    private String customerPhone;
    private String shopPhone;
    private int delState;
    private int yhState;
    private String yhRemark;
    private int payPattern;
    private int twoPayMethod;
    private String twoPayTime;
    private int twoPayMoneyState;
    private String passwordEWM;
    private double realPayMoney;
    private String couponsTitle;
    private double bargainMoney;
    /**
     * Both this class and each VicesBean have a servicePattern field; they are separate values,
     * and setting one never updates the other.
     */
    private int servicePattern;

    /**
     * The accessors below do not follow the field order. Each one reads or writes only the field
     * of its own name and has no side effects.
     */
    public int getServicePattern() {
        return servicePattern;
    }

    public void setServicePattern(int servicePattern) {
        this.servicePattern = servicePattern;
    }

    public int getSjState() {
        return sjState;
    }

    public void setSjState(int sjState) {
        this.sjState = sjState;
    }

    public int getIsRefundDeposit() {
        return isRefundDeposit;
    }

    public void setIsRefundDeposit(int isRefundDeposit) {
        this.isRefundDeposit = isRefundDeposit;
    }

    public int getIsCanceled() {
        return isCanceled;
    }

    public void setIsCanceled(int isCanceled) {
        this.isCanceled = isCanceled;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIndentNo() {
        return indentNo;
    }

    public void setIndentNo(String indentNo) {
        this.indentNo = indentNo;
    }

    /**
     * Returns the stored value as is. No total is computed from vices, so it can differ from the
     * sum of productMoney times productNum over the items.
     */
    public double getIndentMoney() {
        return indentMoney;
    }

    public void setIndentMoney(double indentMoney) {
        this.indentMoney = indentMoney;
    }

    public double getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(double downPayment) {
        this.downPayment = downPayment;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public int getTwoPayMoneyState() {
        return twoPayMoneyState;
    }

    public void setTwoPayMoneyState(int twoPayMoneyState) {
        this.twoPayMoneyState = twoPayMoneyState;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getJsTime() {
        return jsTime;
    }

    public void setJsTime(String jsTime) {
        this.jsTime = jsTime;
    }

    public String getIndentTime() {
        return indentTime;
    }

    public void setIndentTime(String indentTime) {
        this.indentTime = indentTime;
    }

    public String getSjRemark() {
        return sjRemark;
    }

    public void setSjRemark(String sjRemark) {
        this.sjRemark = sjRemark;
    }

    public int getIsEvaluation() {
        return isEvaluation;
    }

    public void setIsEvaluation(int isEvaluation) {
        this.isEvaluation = isEvaluation;
    }

    public double getIndentDiscount() {
        return indentDiscount;
    }

    public void setIndentDiscount(double indentDiscount) {
        this.indentDiscount = indentDiscount;
    }

    public String getCouponsTitle() {
        return couponsTitle;
    }

    public void setCouponsTitle(String couponsTitle) {
        this.couponsTitle = couponsTitle;
    }

    public double getBargainMoney() {
        return bargainMoney;
    }

    public void setBargainMoney(double bargainMoney) {
        this.bargainMoney = bargainMoney;
    }

    public int getTwoPayMethod() {
        return twoPayMethod;
    }

    public void setTwoPayMethod(int twoPayMethod) {
        this.twoPayMethod = twoPayMethod;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getShopPicture() {
        return shopPicture;
    }

    public void setShopPicture(String shopPicture) {
        this.shopPicture = shopPicture;
    }

    /**
     * Not derived from indentMoney, couponsMoney, indentDiscount or bargainMoney; the getter
     * returns whatever was last set.
     */
    public double getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(double realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public int getDelState() {
        return delState;
    }

    public void setDelState(int delState) {
        this.delState = delState;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPasswordEWM() {
        return passwordEWM;
    }

    public void setPasswordEWM(String passwordEWM) {
        this.passwordEWM = passwordEWM;
    }

    public double getCouponsMoney() {
        return couponsMoney;
    }

    public void setCouponsMoney(double couponsMoney) {
        this.couponsMoney = couponsMoney;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public String getTwoPayTime() {
        return twoPayTime;
    }

    public void setTwoPayTime(String twoPayTime) {
        this.twoPayTime = twoPayTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public int getJsState() {
        return jsState;
    }

    public void setJsState(int jsState) {
        this.jsState = jsState;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getServicePerson() {
        return servicePerson;
    }

    public void setServicePerson(String servicePerson) {
        this.servicePerson = servicePerson;
    }

    public String getCouponsId() {
        return couponsId;
    }

    public void setCouponsId(String couponsId) {
        this.couponsId = couponsId;
    }

    public int getDealState() {
        return dealState;
    }

    public void setDealState(int dealState) {
        this.dealState = dealState;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public int getYhState() {
        return yhState;
    }

    public void setYhState(int yhState) {
        this.yhState = yhState;
    }

    public int getPayPattern() {
        return payPattern;
    }

    public void setPayPattern(int payPattern) {
        this.payPattern = payPattern;
    }

    public String getYhRemark() {
        return yhRemark;
    }

    public void setYhRemark(String yhRemark) {
        this.yhRemark = yhRemark;
    }

    /**
     * Declaring the field after the accessors changes nothing in Java. It is null until setVices
     * runs, so callers must check for null before iterating instead of assuming an empty list.
     */
    private List<VicesBean> vices;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this order's items.
     */
    public List<VicesBean> getVices() {
        return vices;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null removes the items.
     */
    public void setVices(List<VicesBean> vices) {
        this.vices = vices;
    }

    /**
     * Static nested, so items can be built without an OrderInfoBean. It must stay Serializable, or
     * serializing an order whose vices list holds items throws NotSerializableException.
     */
    public static class VicesBean implements Serializable{
        private String viceId;
        private String productId;
        private String productPicture;
        private String productName;
        private String productSize;
        /**
         * Unit price and quantity are stored separately, and no line total is kept. Computing one
         * in double, such as 19.9 × 3, gives 59.699999999999996, so the caller must round it.
         */
        private double productMoney;
        private int productNum;
        private int servicePattern;

        /**
         * As in the outer class, each accessor only reads or writes its own field.
         */
        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public int getServicePattern() {
            return servicePattern;
        }

        public void setServicePattern(int servicePattern) {
            this.servicePattern = servicePattern;
        }

        public String getViceId() {
            return viceId;
        }

        public void setViceId(String viceId) {
            this.viceId = viceId;
        }

        public String getProductSize() {
            return productSize;
        }

        public void setProductSize(String productSize) {
            this.productSize = productSize;
        }

        public double getProductMoney() {
            return productMoney;
        }

        public void setProductMoney(double productMoney) {
            this.productMoney = productMoney;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public void setProductPicture(String productPicture) {
            this.productPicture = productPicture;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
