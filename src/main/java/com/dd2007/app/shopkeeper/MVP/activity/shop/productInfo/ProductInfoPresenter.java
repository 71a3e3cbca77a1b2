/*
 * Turns the two product-info queries into View updates. Each method calls the model with a
 * callback that parses the reply with BaseResult.parseToT. When state is true the data goes to the
 * View; otherwise the server's message is shown. Replies that parse to null are dropped with no
 * message.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ProductInfoResponse;

public class ProductInfoPresenter extends BasePresenter<ProductInfoContract.View> implements ProductInfoContract.Presenter {

    private ProductInfoContract.Model mModel;

    public ProductInfoPresenter(String className) {
        // The model gets the same class name the activity passed in.
        mModel = new ProductInfoModel(className);
    }

    @Override
    public void queryProductMessageByProductId(String productId) {
        mModel.queryProductMessageByProductId(productId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ProductInfoResponse productInfoResponse = BaseResult.parseToT(response, ProductInfoResponse.class);
                // A null parse result ends the callback with no View update.
                if (productInfoResponse != null) {
                    if (productInfoResponse.isState()) {
                        // Only the data part goes to the View.
                        getView().setProductInfo(productInfoResponse.getData());
                    } else {
                        getView().showMsg(productInfoResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryProductEvaluateByProductId(String productId) {
        mModel.queryProductEvaluateByProductId(productId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                EvaluateTypeResponse evaluateTypeResponse = BaseResult.parseToT(response, EvaluateTypeResponse.class);
                if (evaluateTypeResponse != null) {
                    if (evaluateTypeResponse.isState()) {
                        // The whole response is passed on, because besides the list the View reads
                        // the rating from code and the count from msg.
                        getView().setProductEvaluateList(evaluateTypeResponse);
                    } else {
                        getView().showMsg(evaluateTypeResponse.getMsg());
                    }
                }
            }
        });
    }

}
