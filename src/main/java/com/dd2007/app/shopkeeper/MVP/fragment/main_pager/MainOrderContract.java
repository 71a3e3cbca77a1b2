package com.dd2007.app.shopkeeper.MVP.fragment.main_pager;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;

import java.util.List;

/**
 * Each Presenter method matches a Model call of the same name, minus the callback, which the
 * presenter supplies. The View methods are how results reach the page.
 */
public class MainOrderContract {

    public interface View extends BaseView {
        void setOrderList(OrderListResponse orderList);

        void orderTypeChange();

        void showConfirmOrderDialog();

        void findIndentStateTrue(String indentId);

        void showServicePerson(List<ServicePersonsResponse.DataBean> data);
    }

    public interface Model {
        /**
         * pageIndex selects which page of indents is loaded for the given shop and state.
         */
        void loadOrderIndents(int pageIndex, String shopId, String indentState, BasePresenter<View>.MyStringCallBack callBack);

        void updateOrderMain(String orderId, String indentState, BasePresenter<View>.MyStringCallBack callBack);

        void findIndentState(String indentId, String state, BasePresenter<View>.MyStringCallBack callBack);

        void setBargain(String orderId, String bargainReason, BasePresenter<View>.MyStringCallBack callBack);

        void sureReciveIndent(String orderId, String shopId, BasePresenter<View>.MyStringCallBack callBack);

        void serviceComplete(String orderId, String shopId, BasePresenter<View>.MyStringCallBack callBack);

        void queryServicePerson(String serviceId, BasePresenter<View>.MyStringCallBack callBack);

        void queryIndentIsTwoPay(String orderId, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        /**
         * The shop value passed here is forwarded to the Model's shopId parameter.
         */
        void loadOrderIndents(int pageIndex, String shopIds, String indentState);

        void updateOrderMain(String orderId, String indentState);

        void findIndentState(String indentId, String state);

        void setBargain(String orderId, String bargainReason);

        void sureReciveIndent(String orderId, String shopId);

        void serviceComplete(String orderId, String shopId);

        void queryServicePerson(String serviceId);

        void queryIndentIsTwoPay(String indentId);
    }
}
