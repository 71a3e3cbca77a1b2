/*
 * Loads the store list through the model and routes the parsed reply to the view: the data list on
 * success, or the server's message on failure.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopHome;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopListDataResponse;

public class ShopHomePresenter extends BasePresenter<ShopHomeContract.View> implements ShopHomeContract.Presenter {

    private ShopHomeContract.Model mModel;

    public ShopHomePresenter(String className) {
        mModel = new ShopHomeModel(className);
    }

    @Override
    public void shopListData() {
        mModel.shopListData(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ShopListDataResponse responseEntity = BaseResult.parseToT(response, ShopListDataResponse.class);
                // When parsing yields null, neither view method is called.
                if (responseEntity != null) {
                    // isState is the server's success flag; when it is false, getMsg carries the
                    // explanation.
                    if (responseEntity.isState()) {
                        getView().setShopListData(responseEntity.getData());
                    } else {
                        getView().showMsg(responseEntity.getMsg());
                    }
                }

            }

        });
    }
}
