/*
 * Declares the update-password roles: the view's updataTrue success callback, the presenter's
 * updatePassword entry point, and the model call that reports back through the presenter's
 * MyStringCallBack.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updatePsw;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.request.SetPswRequest;

public class UpdatePswContract {
    public interface View extends BaseView {
        void updataTrue();
    }

    public interface Presenter {
        void updatePassword(SetPswRequest param);
    }

    public interface Model {
        void updatePassword(SetPswRequest param, BasePresenter<UpdatePswContract.View>.MyStringCallBack callBack);
    }
}
