/*
 * Declares the profile screen's three operations at each layer. The presenter takes logout,
 * profile fetch and avatar upload. The model runs each one as a request that reports to a
 * presenter callback. The view receives the profile data or is told to return to login.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.userInfo;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.PersonalDateResponse;

public class UserInfoContract {

    public interface View extends BaseView {

        //退出成功
        void startLogin();//重新登录

        //个人资料
        void setPersonalDate(PersonalDateResponse.DataBean data);
    }

    public interface Presenter {
        //退出登录
        void logout();

        //个人资料
        void personalDate();

        //修改头像
        void saveOrUpdateImg(String imgPath, String fileName);
    }

    public interface Model {
        //退出登录
        void logout(BasePresenter<View>.MyStringCallBack stringCallBack);

        //个人资料
        void personalDate(BasePresenter<View>.MyStringCallBack stringCallBack);

        //修改头像
        void saveOrUpdateImg(String imgPath, String fileName, BasePresenter<View>.MyStringCallBack stringCallBack);
    }
}
