/*
 * Asks the model for an SMS code and turns the reply into view actions: a parsed success starts
 * the countdown and confirms the send, while every other outcome stops it. Each path calls the
 * base callback first.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.getSMS;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.request.SetPswRequest;

import okhttp3.Call;

public class GetSMSPresenter extends BasePresenter<GetSMSContract.View> implements GetSMSContract.Presenter {

    private GetSMSContract.Model mModel;

    public GetSMSPresenter(String className) {
        mModel = new GetSMSModel(className);
    }

    @Override
    public void kepRegisterSMS(SetPswRequest setPswRequest) {
        mModel.kepRegisterSMS(setPswRequest, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On a network failure the countdown is stopped, which re-enables the get-code
                // view.
                getView().stopTimer();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                
                DataStringBean baseResult = BaseResult.parseToT(response, DataStringBean.class);

                // A reply that cannot be parsed is treated like a failure, so the user can ask
                // again.
                if (baseResult == null) {
                    getView().stopTimer();
                    return;
                }

                // The code goes to the phone by SMS only; the server checks it when the password
                // is changed.
                if (baseResult.isState()) {
                    getView().startTimer();
                    getView().showMsg("发送成功 请注意查收");
                } else {
                    // The server's message is shown as the error text after the get-code view is
                    // re-enabled.
                    getView().stopTimer();
                    getView().showErrorMsg(baseResult.getMsg());
                }
            }
        });
    }
}
