package com.dd2007.app.shopkeeper.base;

import com.google.gson.Gson;

/**
 * The envelope every answer shares. Answers with data extend it.
 */
public class BaseResult {

    private boolean state;
    private String msg;
    private String code;
    /**
     * Paged lists only: how many pages there are.
     */
    private ParmsBean parms;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ParmsBean getParms() {
        return parms;
    }

    public static class ParmsBean {

        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }

    /**
     * Null when the text is empty or is not the expected JSON.
     */
    public static <T> T parseToT(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
