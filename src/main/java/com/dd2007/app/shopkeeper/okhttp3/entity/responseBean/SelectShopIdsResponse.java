/*
 * Wraps a list of id and text pairs in the shared BaseResult envelope. The outer class carries the
 * list and the nested DataBean holds one pair; neither class has any logic beyond getters and
 * setters.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;

import java.util.List;

public class SelectShopIdsResponse extends BaseResult {

    /**
     * Null until setData is called. The getter hands back this very list, not a copy.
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
        private String text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
