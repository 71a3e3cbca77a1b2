package com.dd2007.app.shopkeeper.MVP.activity.main;

import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;
import com.dd2007.app.shopkeeper.utils.AppConfig;

/**
 * Network calls for the main screen. Each method posts through the shared base builder and passes
 * the raw response to the presenter's callback. Nothing is parsed here.
 */
public class MainModel extends BaseModel implements MainContract.Model {

    public MainModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void selectShopId(BasePresenter<MainContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.shop.selectShopId)
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryMessageNoReadStateCount(BasePresenter<MainContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.user.queryMessageNoReadStateCount)
                .addParams("softwareType", "1")
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryIndentBelongShop(String indentNo, String passwordEWM, BasePresenter<MainContract.View>.MyStringCallBack myStringCallBack) {
        // The user is read at call time, so businessId and roleId belong to whoever is logged in
        // when the order is checked.
        UserBean userBean = BaseApplication.getUserBean();
        initBaseOkHttpPOST()
                .url(UrlStore.shop.queryIndentBelongShop)
                .addParams("businessId", userBean.getBusinessId())
                .addParams("roleId", userBean.getRoleId())
                .addParams("indentNo", indentNo)
                .addParams("passwordEWM", passwordEWM)
                .build().execute(myStringCallBack);
    }

    @Override
    public void serviceComplete(String indentNo, String passwordEWM, BasePresenter<MainContract.View>.MyStringCallBack myStringCallBack) {
        // Uses the same indentNo and passwordEWM that queryIndentBelongShop checked. The presenter
        // calls this only after that check succeeds.
        initBaseOkHttpPOST()
                .url(UrlStore.order.serviceComplete)
                .addParams("yOrFsign", "1")
                .addParams("indentNo", indentNo)
                .addParams("passwordEWM", passwordEWM)
                .build().execute(myStringCallBack);
    }

    @Override
    public void updateUserMessage(BasePresenter<MainContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.user.updateUserMessage)
                .addParams("ymToken", BaseApplication.getYmToken())
                .addParams("phoneType", "Android")
                .addParams("appSJType", AppConfig.APP_TYPE)
                .build().execute(myStringCallBack);
    }

}
