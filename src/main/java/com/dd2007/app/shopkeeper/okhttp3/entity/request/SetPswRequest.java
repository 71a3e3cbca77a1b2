/*
 * Four strings of a request: phone, sms, pwd and pwds, all held without checks. Being Serializable
 * with only String fields, it can be put whole into an Intent or Bundle.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.request;

import java.io.Serializable;

public class SetPswRequest implements Serializable {

    private String phone;
    private String sms;
    private String pwd;
    private String pwds;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwds() {
        return pwds;
    }

    public void setPwds(String pwds) {
        this.pwds = pwds;
    }
}
