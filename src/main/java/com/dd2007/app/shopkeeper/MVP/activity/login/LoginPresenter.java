/*
 * Passes login requests from the view to LoginModel and turns each response into one view call: a
 * true state opens the main screen with the returned user, and otherwise the server's message is
 * shown.
 */
package com.dd2007.app.shopkeeper.MVP.activity.login;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.LoginResponse;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private LoginContract.Model mModel;

    public LoginPresenter(String className) {
        mModel = new LoginModel(className);
    }

    @Override
    public void login(String account, String password, String imei) {
        mModel.login(account, password, imei, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // If parsing returns null, the view is not called at all.
                LoginResponse result = BaseResult.parseToT(response, LoginResponse.class);
                if (result != null) {
                    if (result.isState()) {
                        getView().startMain(result.getData());
                    } else {
                        getView().showMsg(result.getMsg());
                    }
                }
            }
        });
    }
}
