/*
 * Holds one photo file path. The path is stored as given and never checked.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.bean;

public class PhotoBean {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
