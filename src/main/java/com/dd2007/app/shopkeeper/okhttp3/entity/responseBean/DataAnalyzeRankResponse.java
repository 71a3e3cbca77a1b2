/*
 * Answer holding a list of product names, each with an integer count.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class DataAnalyzeRankResponse extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Elements keep the order of the JSON array. Nothing here sorts them by productNum.
     */
    public static class DataBean {

        private String productName;
        private int productNum;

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
    }
}
