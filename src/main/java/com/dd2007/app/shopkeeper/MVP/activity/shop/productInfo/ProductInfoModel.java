/*
 * Sends the two product-info requests as HTTP POSTs, each to its own UrlStore endpoint with
 * productId as a form parameter, and hands the raw reply to the presenter's callback. The class
 * name given to the constructor goes to BaseModel.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class ProductInfoModel extends BaseModel implements ProductInfoContract.Model {


    public ProductInfoModel(String className) {
        super(className);
    }

    @Override
    public void queryProductMessageByProductId(String productId, BasePresenter<ProductInfoContract.View>.MyStringCallBack callBack) {
        // initBaseOkHttpPOST gives the shared request setup from BaseModel. execute returns at
        // once, and the callback runs when the reply arrives.
        initBaseOkHttpPOST()
                .url(UrlStore.shop.queryProductMessageByProductId)
                .addParams("productId", productId)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryProductEvaluateByProductId(String productId, BasePresenter<ProductInfoContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.evaluate.queryProductEvaluateByProductId)
                .addParams("productId", productId)
                .build()
                .execute(callBack);
    }
}
