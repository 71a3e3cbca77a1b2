/*
 * One named, coloured series of IncomeBean points. The constructor fills all three fields, and the
 * setters can replace them later.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.bean;

import java.util.List;

public class DataAnalyzeLineBean {

    /**
     * The list is stored as given, in the order it holds. It is neither sorted nor copied here.
     */
    private List<IncomeBean> data;
    private String name;
    private int color;

    public DataAnalyzeLineBean(List<IncomeBean> data, String name, int color) {
        this.data = data;
        this.name = name;
        this.color = color;
    }

    public List<IncomeBean> getData() {
        return data;
    }

    public void setData(List<IncomeBean> data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
