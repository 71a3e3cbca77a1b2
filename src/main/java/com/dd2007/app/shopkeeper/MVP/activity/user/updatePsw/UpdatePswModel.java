/*
 * Sends the password update as a POST to UrlStore.user.updatePassword, built with the base model's
 * OkHttp builder.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updatePsw;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.dd2007.app.shopkeeper.okhttp3.entity.request.SetPswRequest;

public class UpdatePswModel extends BaseModel implements UpdatePswContract.Model {

    public UpdatePswModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void updatePassword(SetPswRequest param, BasePresenter<UpdatePswContract.View>.MyStringCallBack callBack) {

        // Form fields are phone, newPassword, twoPassword and Dmessage, taken from the request's
        // phone, pwd, pwds and sms values. The reply goes straight to the callback.
        initBaseOkHttpPOST()
                .url(UrlStore.user.updatePassword)
                .addParams("phone", param.getPhone())
                .addParams("newPassword", param.getPwd())
                .addParams("twoPassword", param.getPwds())
                .addParams("Dmessage", param.getSms())
                .build()
                .execute(callBack);
    }
}
