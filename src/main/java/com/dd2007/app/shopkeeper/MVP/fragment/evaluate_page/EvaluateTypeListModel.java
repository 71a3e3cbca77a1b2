/*
 * Sends the two evaluation queries as POST form requests, each built from initBaseOkHttpPOST, and
 * hands each response to the presenter's callback.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.evaluate_page;

import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class EvaluateTypeListModel extends BaseModel implements EvaluateTypeListContract.Model {

    public EvaluateTypeListModel(String className) {
        super(className);
    }

    @Override
    public void queryEvaluateMessageByType(String type, BasePresenter<EvaluateTypeListContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST()
                .url(UrlStore.evaluate.queryEvaluateMessageByType)
                .addParams("type", type)
                .addParams("shopIds", BaseApplication.getShopIds());

        // The result reaches the caller through the callback, not through a return value.
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void queryProductEvaluateByType(String type, String productId, BasePresenter<EvaluateTypeListContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST()
                .url(UrlStore.evaluate.queryProductEvaluateByType)
                .addParams("type", type)
                .addParams("productId", productId);

        postFormBuilder.build().execute(callBack);
    }
}
