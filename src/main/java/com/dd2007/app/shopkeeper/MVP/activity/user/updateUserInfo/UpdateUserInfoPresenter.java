/*
 * Passes a profile change to the model and reads the reply. A parsed result with a true state
 * tells the view to close with success, and a false state shows the server message. A reply that
 * does not parse is ignored, with nothing shown.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updateUserInfo;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;

public class UpdateUserInfoPresenter extends BasePresenter<UpdateUserInfoContract.View> implements UpdateUserInfoContract.Presenter {

    private UpdateUserInfoContract.Model mModel;

    public UpdateUserInfoPresenter(String className) {
        // The model receives the same class name that the activity passed in.
        mModel = new UpdateUserInfoModel(className);
    }


    @Override
    public void updateUserNameOrGender(String type, String value) {
        mModel.updateUserNameOrGender(type, value, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {

                    if (baseResult.isState()) {
                        getView().updateTrue();

                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }
}
