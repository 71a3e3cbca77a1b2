/*
 * Wraps a single OrderInfoBean on top of BaseResult; data stays null until set, and the getter
 * returns that same object.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;

public class OrderInfoResponse extends BaseResult {

    private OrderInfoBean data;

    public OrderInfoBean getData() {
        return data;
    }

    public void setData(OrderInfoBean data) {
        this.data = data;
    }



}
