/*
 * Declares the roles of the product-info screen: the activity as View, ProductInfoPresenter as
 * Presenter and ProductInfoModel as Model. The presenter calls a Model query with a callback, and
 * that callback delivers the parsed results to the View.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ProductInfoResponse;

public class ProductInfoContract {

    public interface View extends BaseView {

        void setProductInfo(ProductInfoResponse.DataBean productInfoMessage);//商品详情

        void setProductEvaluateList(EvaluateTypeResponse productEvaluateList);//商品评价列表
    }

    public interface Model {

        /**
         * Each query reports its raw reply to the given callback instead of returning it.
         */
        void queryProductMessageByProductId(String productId, BasePresenter<ProductInfoContract.View>.MyStringCallBack callback);

        void queryProductEvaluateByProductId(String productId, BasePresenter<ProductInfoContract.View>.MyStringCallBack callback);
    }


    public interface Presenter {

        void queryProductMessageByProductId(String productId);//查询商品详情数据
        void queryProductEvaluateByProductId(String productId);//查询商品评价列表
    }
}
