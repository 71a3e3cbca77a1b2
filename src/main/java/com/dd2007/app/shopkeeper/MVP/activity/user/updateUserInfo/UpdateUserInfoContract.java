package com.dd2007.app.shopkeeper.MVP.activity.user.updateUserInfo;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;

/**
 * Edits one profile field. type is the request parameter name and value what it is set to,
 * which also carries gender codes.
 */
public class UpdateUserInfoContract {

    public interface View extends BaseView {
        void updateTrue();
    }

    public interface Presenter {
        //修改昵称、性别
        void updateUserNameOrGender(String type,String value);
    }

    public interface Model {
        //修改昵称、性别
        void updateUserNameOrGender(String type,String value, BasePresenter<View>.MyStringCallBack stringCallBack);
    }
}
