/*
 * Sends one profile change to the server as a POST with a single form parameter, using the
 * caller's type as the parameter name and value as its value; the reply goes to the presenter's
 * callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updateUserInfo;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class UpdateUserInfoModel extends BaseModel implements UpdateUserInfoContract.Model {

    public UpdateUserInfoModel(String className) {
        super(className);
    }

    @Override
    public void updateUserNameOrGender(String type,String value, BasePresenter<UpdateUserInfoContract.View>.MyStringCallBack
                                               stringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.user.updateUserNameOrGender)
                .addParams(type,value)
                .build()
                .execute(stringCallBack);
    }
}
