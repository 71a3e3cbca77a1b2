/*
 * Declares the welcome login roles: a view that moves on to the main or login screen, a model that
 * sends the request and a presenter between them. The model answers through BasePresenter's
 * MyStringCallBack.
 */
package com.dd2007.app.shopkeeper.MVP.activity.welcome;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;

public class WelcomeContract {
    public interface View extends BaseView {
        void startMain(UserBean dataBean);

        void startLogin();
    }

    public interface Model {
        void login(String name, String pass, String imei, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void login(String name, String pass, String imei);
    }
}
