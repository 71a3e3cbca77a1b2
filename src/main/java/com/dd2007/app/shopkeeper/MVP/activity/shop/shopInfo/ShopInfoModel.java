/*
 * Builds the three store-detail POST requests on BaseModel's base builder. Each sends the store id
 * as the form field shopId and passes the presenter's callback to execute, so the reply reaches
 * the presenter.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopInfo;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class ShopInfoModel extends BaseModel implements ShopInfoContract.Model {
    public ShopInfoModel(String className) {
        super(className);
    }

    @Override
    public void queryProductMessageByShopId(String shopId, BasePresenter<ShopInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.shop.queryProductMessageByShopId)
                .addParams("shopId", shopId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryShopMessageByShopId(String shopId, BasePresenter<ShopInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.shop.queryShopMessageByShopId)
                .addParams("shopId", shopId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void queryShopEvaluateInfo(String shopId, BasePresenter<ShopInfoContract.View>.MyStringCallBack myStringCallBack) {
        // Rating data comes from UrlStore's evaluate group, while the other two requests use the
        // shop group; the shopId field name is the same.
        initBaseOkHttpPOST()
                .url(UrlStore.evaluate.queryShopEvaluateInfo)
                .addParams("shopId", shopId)
                .build()
                .execute(myStringCallBack);
    }
}
