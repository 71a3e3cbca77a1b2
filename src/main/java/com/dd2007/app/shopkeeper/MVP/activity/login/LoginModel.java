/*
 * Sends the login as a POST to UrlStore.user.login with the account, the password, a clientId
 * built from the IMEI, and a device description, and the presenter's callback receives the
 * response.
 */
package com.dd2007.app.shopkeeper.MVP.activity.login;

import com.blankj.utilcode.util.DeviceUtils;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class LoginModel extends BaseModel implements LoginContract.Model {

    public LoginModel(String className) {
        super(className);
    }

    @Override
    public void login(String account, String password, String imei, BasePresenter<LoginContract.View>.MyStringCallBack callBack) {
        // With an empty IMEI the clientId is just "&Android".
        String clientId = imei + "&Android";
        // For example, manufacturer "X" and model "Y" give "X&Y&Android&ZXQ".
        String mobileMsg = DeviceUtils.getManufacturer() + "&" + DeviceUtils.getModel() + "&Android&ZXQ";
        initBaseOkHttpNoParamPOST().url(UrlStore.user.login).addParams("account", account).addParams("password", password).addParams("clientId", clientId).addParams("mobileMsg", mobileMsg).build().execute(callBack);
    }
}
