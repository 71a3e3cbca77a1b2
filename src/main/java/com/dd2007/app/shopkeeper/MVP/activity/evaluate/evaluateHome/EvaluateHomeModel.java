/*
 * Issues the two evaluation-count POST requests. One sends productId to the per-product URL; the
 * other sends the shop ids from BaseApplication to the shop URL. Each returns the raw response
 * through the presenter's callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome;

import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class EvaluateHomeModel extends BaseModel implements EvaluateHomeContract.Model {
    public EvaluateHomeModel(String className) {
        super(className);
    }

    @Override
    public void queryEvaluateCountByProductId(String productId, BasePresenter<EvaluateHomeContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.evaluate.queryEvaluateCountByProductId)
                .addParams("productId",productId)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryShopEvaluateCountByProductId(BasePresenter<EvaluateHomeContract.View>.MyStringCallBack callBack) {
        // Shop ids are read from application-wide state when the request is built, not taken from
        // the caller.
        initBaseOkHttpPOST()
                .url(UrlStore.evaluate.queryShopEvaluateCountByProductId)
                .addParams("shopIds",BaseApplication.getShopIds())
                .build()
                .execute(callBack);
    }
}
