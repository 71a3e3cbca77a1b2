/*
 * Declares the roles of the store-detail screen. Each of the three model methods posts one request
 * for a store id into a presenter callback, and each presenter method starts one of them. Each
 * view method receives one decoded reply: the product list, the store info or the rating summary.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopInfo;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ProductListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopEvaluateResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopInfoResponse;

import java.util.List;

public class ShopInfoContract {
    public interface Model {
        /**
         * All three take the same shopId and are independent; none waits for another.
         */
        void queryProductMessageByShopId(String shopId, BasePresenter<View>.MyStringCallBack myStringCallBack);
        void queryShopMessageByShopId(String shopId, BasePresenter<View>.MyStringCallBack myStringCallBack);
        void queryShopEvaluateInfo(String shopId, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    public interface View extends BaseView {
        void setShopMessageBean(ShopInfoResponse.DataBean dataBean);
        void setShopEvaluateBean(ShopEvaluateResponse.DataBean dataBean);
        void setProductList(List<ProductListResponse.DataBean> dataBeans);
    }

    public interface Presenter {
        void queryProductMessageByShopId(String shopId);
        void queryShopMessageByShopId(String shopId);
        void queryShopEvaluateInfo(String shopId);
    }

}
