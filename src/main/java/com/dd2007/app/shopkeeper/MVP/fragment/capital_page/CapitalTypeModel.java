/*
 * Builds the three capital-tab POST requests and hands each reply to the presenter's callback. The
 * Tixian pages are keyed by the user's businessId. The Jiesuan list and totals are keyed by
 * BaseApplication.getShopIds and the sign. Both lists ask for 10 rows per page, so pageIndex 3
 * covers rows 21 to 30.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.capital_page;

import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class CapitalTypeModel extends BaseModel implements CapitalTypeContract.Model {
    public CapitalTypeModel(String className) {
        super(className);
    }

    @Override
    public void withDrawManagement(int index, BasePresenter<CapitalTypeContract.View>.MyStringCallBack callBack) {
        // Relies on BaseApplication holding the user bean, which the welcome screen's startMain
        // sets after login.
        initBaseOkHttpPOST().url(UrlStore.asset.withDrawManagement)
                .addParams("businessId", BaseApplication.getUserBean().getBusinessId())
                .addParams("pageIndex", index + "")
                .addParams("pageSize", "10")
                .build().execute(callBack);
    }

    @Override
    public void assetMoneyManagement(int index, String sign, BasePresenter<CapitalTypeContract.View>.MyStringCallBack callBack) {
        // index + "" turns the page number into the string that addParams takes.
        initBaseOkHttpPOST().url(UrlStore.order.assetMoneyManagement)
                .addParams("shopIds", BaseApplication.getShopIds())
                .addParams("sign", sign)
                .addParams("pageIndex", index + "")
                .addParams("pageSize", "10")
                .build().execute(callBack);
    }

    @Override
    public void queryAssetJSMoneyAndJSIndent(String sign, BasePresenter<CapitalTypeContract.View>.MyStringCallBack callBack) {
        // No page parameters: one call returns the totals for the whole sign.
        initBaseOkHttpPOST().url(UrlStore.order.queryAssetJSMoneyAndJSIndent)
                .addParams("shopIds", BaseApplication.getShopIds())
                .addParams("sign", sign)
                .build().execute(callBack);
    }
}
