/*
 * Carries one order number string, set when the object is built; it can be read or replaced later.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.eventbus;

public class CancelOrderEvent {

    private String indentNo;

    public CancelOrderEvent(String indentNo) {
        this.indentNo = indentNo;
    }

    public String getIndentNo() {
        return indentNo;
    }

    public void setIndentNo(String indentNo) {
        this.indentNo = indentNo;
    }
}
