/*
 * Defines the login contract. The presenter takes the account, password and IMEI, and the model
 * sends them and reports back through a presenter callback. The view supplies the field text and
 * receives the logged-in user in startMain.
 */
package com.dd2007.app.shopkeeper.MVP.activity.login;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;

public class LoginContract {

    /**
     * Model层
     */
    public interface Model {
        void login(String account, String password, String imei, BasePresenter<View>.MyStringCallBack callBack);
    }

    /**
     * View层
     */
    public interface View extends BaseView {

        void startMain(UserBean dataBean);

        String getAccount();

        String getPassword();
    }

    /**
     * Presenter层
     */
    public interface Presenter {
        void login(String account, String password, String imei);
    }

}
