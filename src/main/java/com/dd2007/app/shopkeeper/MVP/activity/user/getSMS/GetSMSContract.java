/*
 * Declares the model, presenter and view roles for the SMS-code step; the model sends the request
 * and reports back through the presenter's callback, and the view exposes its inputs and
 * countdown.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.getSMS;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.request.SetPswRequest;

public class GetSMSContract {

    public interface Model {

        void kepRegisterSMS(SetPswRequest setPswRequest, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void kepRegisterSMS(SetPswRequest setPswRequest);
    }

    public interface View extends BaseView {
        // 获取手机号码
        String getPhoneNum();

        // 获取验证码
        String getAuthcode();

        // 开始计时
        void startTimer();

        // 停止计时
        void stopTimer();
    }
}
