/*
 * One point of a series: a date kept as text and an integer value, both set by the constructor.
 * The date is never parsed or checked here.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.bean;

public class IncomeBean {

    private String date;
    private int value;

    public IncomeBean(String date, int value) {
        this.date = date;
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
