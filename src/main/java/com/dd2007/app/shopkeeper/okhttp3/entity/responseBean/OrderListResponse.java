/*
 * Answer whose data is a list of OrderInfoBean. As a paged list it reports its page count through
 * BaseResult's parms.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;

import java.util.List;

public class OrderListResponse extends BaseResult {

    private List<OrderInfoBean> data;

    public List<OrderInfoBean> getData() {
        return data;
    }

    public void setData(List<OrderInfoBean> data) {
        this.data = data;
    }
}
