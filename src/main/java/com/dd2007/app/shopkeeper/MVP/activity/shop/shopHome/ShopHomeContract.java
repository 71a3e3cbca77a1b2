/*
 * Declares the three roles of the store-list screen. The model sends the request into a presenter
 * callback, the presenter starts it, and the view receives the resulting list.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopHome;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopListDataResponse;

import java.util.List;

public class ShopHomeContract {
    public interface Model {
        /** 门店列表数据*/
        void shopListData(BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    public interface View extends BaseView {
        void setShopListData(List<ShopListDataResponse.DataBean> dataBeans);
    }

    public interface Presenter {
        /** 门店列表数据*/
        void shopListData();
    }

}
