/*
 * Turns the auto-login reply into a navigation choice for the welcome view.
 */
package com.dd2007.app.shopkeeper.MVP.activity.welcome;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.LoginResponse;

import okhttp3.Call;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter{
    private WelcomeContract.Model mModel;
    public WelcomePresenter(String className) {
        mModel=new WelcomeModel(className);
    }

    @Override
    public void login(String name,String pass,String imei) {
        // Only a parsed response whose isState is true leads to startMain. A network error, a body
        // that fails to parse or a refused login all send the user to the manual login screen.
        mModel.login(name,pass,imei,new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().startLogin();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // A null result from parseToT is treated the same as a refused login.
                LoginResponse loginResponse=BaseResult.parseToT(response,LoginResponse.class);
                if(loginResponse==null){
                    getView().startLogin();
                }else if(loginResponse.isState()){
                    getView().startMain(loginResponse.getData());
                }else{
                    getView().startLogin();
                }
            }
        });
    }
}
