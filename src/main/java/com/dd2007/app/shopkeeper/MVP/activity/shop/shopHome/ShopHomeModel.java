/*
 * Sends the store-list request as a POST built by BaseModel with no extra parameters. The
 * presenter's callback goes straight to execute, so the reply returns to the presenter.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopHome;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class ShopHomeModel extends BaseModel implements ShopHomeContract.Model {
    public ShopHomeModel(String className) {
        super(className);
    }

    @Override
    public void shopListData(BasePresenter<ShopHomeContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.shop.shopListData)
                .build()
                .execute(myStringCallBack);
    }
}
