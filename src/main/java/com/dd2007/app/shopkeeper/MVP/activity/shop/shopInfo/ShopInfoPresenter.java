/*
 * Runs the three store-detail queries through ShopInfoModel and routes each reply the same way. It
 * parses the reply into its response class, passes the data to the matching view method when the
 * success flag is set, and shows the server message otherwise. Replies are handled independently,
 * so one failing query leaves the other parts of the screen as they were.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopInfo;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ProductListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopEvaluateResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopInfoResponse;

public class ShopInfoPresenter extends BasePresenter<ShopInfoContract.View> implements ShopInfoContract.Presenter {

    /**
     * Created in the constructor with the class name passed down to BaseModel; the presenter never
     * replaces it.
     */
    private ShopInfoContract.Model mModel;

    public ShopInfoPresenter(String className) {
        mModel = new ShopInfoModel(className);
    }

    @Override
    public void queryProductMessageByShopId(String shopId) {
        mModel.queryProductMessageByShopId(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // super.onResponse runs first, so the base callback's handling comes before this
                // parsing.
                super.onResponse(response, id);
                ProductListResponse responseEntity = BaseResult.parseToT(response, ProductListResponse.class);
                // A null parse result calls neither view method, so the product list stays as it
                // was.
                if (responseEntity != null) {
                    if (responseEntity.isState()) {
                        getView().setProductList(responseEntity.getData());
                    } else {
                        getView().showMsg(responseEntity.getMsg());
                    }
                }

            }

        });
    }

    @Override
    public void queryShopMessageByShopId(String shopId) {
        mModel.queryShopMessageByShopId(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ShopInfoResponse responseEntity = BaseResult.parseToT(response, ShopInfoResponse.class);
                // Same success and failure split as the product query. Here success fills the
                // store header, which also starts the logo load and the blur.
                if (responseEntity != null) {
                    if (responseEntity.isState()) {
                        getView().setShopMessageBean(responseEntity.getData());
                    } else {
                        getView().showMsg(responseEntity.getMsg());
                    }
                }

            }

        });
    }

    @Override
    public void queryShopEvaluateInfo(String shopId) {
        mModel.queryShopEvaluateInfo(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ShopEvaluateResponse responseEntity = BaseResult.parseToT(response, ShopEvaluateResponse.class);
                // On success the rating strings go to setShopEvaluateBean, which parses them for
                // the rating bars.
                if (responseEntity != null) {
                    if (responseEntity.isState()) {
                        getView().setShopEvaluateBean(responseEntity.getData());
                    } else {
                        getView().showMsg(responseEntity.getMsg());
                    }
                }

            }

        });
    }
}
