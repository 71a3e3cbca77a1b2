/*
 * Connects the activity to UpdatePswModel. updatePassword hands the request to the model with a
 * callback that parses the reply as BaseResult. A true state shows a success message and calls the
 * view's updataTrue. A false state shows the server's message. A null parse result adds nothing
 * beyond the base callback's handling.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updatePsw;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.request.SetPswRequest;

import okhttp3.Call;

public class UpdatePswPresenter extends BasePresenter<UpdatePswContract.View> implements UpdatePswContract.Presenter {


    private UpdatePswContract.Model mModel;

    public UpdatePswPresenter(String className) {
        // The class name from the activity goes to the model's base class.
        mModel = new UpdatePswModel(className);
    }

    @Override
    public void updatePassword(SetPswRequest param) {
        mModel.updatePassword(param, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors get only the base callback's handling; the view receives no extra message
                // here.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // parseToT may return null, and the null check below covers that case.
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result != null) {
                    if (result.isState()) {
                        // The message is shown before updataTrue, which finishes the activity and,
                        // in change mode, opens the login screen.
                        getView().showMsg("密码修改成功");
                        getView().updataTrue();
                    } else {
                        getView().showMsg(result.getMsg());
                    }
                }
            }

        });
    }

}
