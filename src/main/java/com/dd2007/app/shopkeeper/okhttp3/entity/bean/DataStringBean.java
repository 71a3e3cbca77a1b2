/*
 * Answer envelope whose data is a single string. It sits beside BaseResult's state, msg and code.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.bean;

import com.dd2007.app.shopkeeper.base.BaseResult;

public class DataStringBean extends BaseResult {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
