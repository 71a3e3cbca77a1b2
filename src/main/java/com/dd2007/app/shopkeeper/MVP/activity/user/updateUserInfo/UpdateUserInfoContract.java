package com.dd2007.app.shopkeeper.MVP.activity.user.updateUserInfo;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;

/**
 * Edits one profile field. type is the request parameter name and nickName its value, which also
 * carries gender codes.
 */
public class UpdateUserInfoContract {

    public interface View extends BaseView {
        void updateTrue();
    }

    public interface Presenter {
        //修改昵称、性别
        void updateUserNameOrGender(String type,String nickName);
    }

    public interface Model {
        //修改昵称、性别
        void updateUserNameOrGender(String type,String nickName, BasePresenter<View>.MyStringCallBack stringCallBack);
    }
}
