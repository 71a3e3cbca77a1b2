/*
 * Sends the auto-login request as a POST to UrlStore.user.login with the account, the password and
 * two device strings, and hands the reply to the presenter's callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.welcome;

import com.blankj.utilcode.util.DeviceUtils;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class WelcomeModel extends BaseModel implements WelcomeContract.Model {
    public WelcomeModel(String className) {
        super(className);
    }

    @Override
    public void login(String name, String pass, String imei, BasePresenter<WelcomeContract.View>.MyStringCallBack callBack) {
        // For IMEI "123" this gives "123&Android".
        String clientId = imei + "&Android";
        // Joins the manufacturer, the model and two fixed tags with "&", as in
        // "Maker&Model&Android&ZXQ".
        String mobileMsg = DeviceUtils.getManufacturer() + "&" + DeviceUtils.getModel() + "&Android&ZXQ";
        initBaseOkHttpNoParamPOST().url(UrlStore.user.login)
                .addParams("account", name)
                .addParams("password", pass)
                .addParams("clientId", clientId)
                .addParams("mobileMsg", mobileMsg)
                .build().execute(callBack);
    }
}
