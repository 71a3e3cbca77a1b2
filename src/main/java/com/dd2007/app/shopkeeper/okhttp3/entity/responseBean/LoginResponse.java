/*
 * Answer to login: the envelope plus a UserBean. BaseApplication.setUserBean can hold that bean as
 * the signed-in user.
 */
package com.dd2007.app.shopkeeper.okhttp3.entity.responseBean;

import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;

public class LoginResponse extends BaseResult {

    private UserBean data;

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
