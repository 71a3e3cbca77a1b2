/*
 * Builds the three profile requests, each a POST from the base builder whose reply goes to the
 * presenter's callback. Logout adds no parameters, the profile fetch sends the logged-in user's
 * id, and the avatar upload attaches the chosen file as a multipart part.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.userInfo;

import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

import java.io.File;

public class UserInfoModel extends BaseModel implements UserInfoContract.Model {

    public UserInfoModel(String className) {
        super(className);
    }

    @Override
    public void logout(BasePresenter<UserInfoContract.View>.MyStringCallBack stringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.user.logout)
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void personalDate(BasePresenter<UserInfoContract.View>.MyStringCallBack stringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.user.personalDate)
                .addParams("id",BaseApplication.getUserBean().getUserId())
                .build()
                .execute(stringCallBack);
    }

    @Override
    public void saveOrUpdateImg(String imgPath, String fileName, BasePresenter<UserInfoContract.View>.MyStringCallBack stringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.user.saveOrUpdateImg)
                .addFile("files",fileName,new File(imgPath))
                .build()
                .execute(stringCallBack);
    }
}
