/*
 * Runs the profile screen's server calls through the model and turns each reply into a view
 * update. Every callback calls the base onResponse first and then parses the body. A reply that
 * does not parse is ignored, and a false state shows the server message. On success, logout sends
 * the view to login, the profile fetch hands its data to the view, and an avatar upload starts a
 * new profile fetch instead of updating the view itself.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.userInfo;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.PersonalDateResponse;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    private UserInfoContract.Model mModel;

    public UserInfoPresenter(String className) {
        mModel = new UserInfoModel(className);
    }


    @Override
    public void logout() {
        mModel.logout(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult=BaseResult.parseToT(response,BaseResult.class);
                if (baseResult!=null){

                    if (baseResult.isState()){
                        getView().startLogin(); //重新登录

                    }else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void personalDate() {
        mModel.personalDate(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Parsed straight into PersonalDateResponse, which carries a state and message
                // like BaseResult plus the profile data.
                PersonalDateResponse personalDateResponse=BaseResult.parseToT(response,PersonalDateResponse.class);
                if (personalDateResponse!=null){

                    if (personalDateResponse.isState()){

                        getView().setPersonalDate(personalDateResponse.getData());

                    }else {
                        getView().showMsg(personalDateResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void saveOrUpdateImg(String imgPath, String fileName) {
        mModel.saveOrUpdateImg(imgPath, fileName, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                BaseResult baseResult=BaseResult.parseToT(response,BaseResult.class);
                if (baseResult!=null){

                    if (baseResult.isState()){
                        // Chaining into personalDate reloads the whole profile, so the new photo
                        // path reaches the view through setPersonalDate.
                        personalDate(); //重新设置用户信息

                    }else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }

            }
        });
    }
}
