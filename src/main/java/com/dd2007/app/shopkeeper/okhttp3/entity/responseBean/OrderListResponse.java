package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;

import java.util.List;

public class OrderListResponse extends BaseResult {

    private List<OrderInfoBean> data;
    private ParmsBean parms;

    public List<OrderInfoBean> getData() {
        return data;
    }

    public void setData(List<OrderInfoBean> data) {
        this.data = data;
    }

    public ParmsBean getParms() {
        return parms;
    }

    public void setParms(ParmsBean parms) {
        this.parms = parms;
    }

    public static class ParmsBean {

        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }
}
