/*
 * Declares the MVP contract for the main order page. The View receives order lists, service staff
 * and state changes. The Model makes one network call per order action, each reporting back
 * through a MyStringCallBack. The Presenter offers the same eight actions, each with the same
 * arguments as the Model method of the same name but without the callback.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.main_pager;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;

import java.util.List;

public class MainOrderContract {

    /**
     * setOrderList receives the whole OrderListResponse, while showServicePerson receives only the
     * data list of a ServicePersonsResponse.
     */
    public interface View extends BaseView {
        void setOrderList(OrderListResponse orderList);

        void orderTypeChange();

        void showConfirmOrderDialog();

        void findIndentStateTrue(String sign);

        void showServicePerson(List<ServicePersonsResponse.DataBean> data);
    }

    /**
     * Every method ends with a callback, which delivers its result instead of a return value.
     */
    public interface Model {
        /**
         * pageIndex selects which page of indents is loaded for the given order type and shop.
         */
        void loadOrderIndents(int pageIndex, String type, String shopId, BasePresenter<View>.MyStringCallBack callBack);

        void updateOrderMain(String sjRemark, String mainId, BasePresenter<View>.MyStringCallBack callBack);

        void findIndentState(String sign, String indentNo, BasePresenter<View>.MyStringCallBack callBack);

        void setBargain(String bargainMoney, String mainId, BasePresenter<View>.MyStringCallBack callBack);

        void sureReciveIndent(String mainId, String servicePerson, BasePresenter<View>.MyStringCallBack callBack);

        void serviceComplete(String indentNo, String passwordEWM, BasePresenter<View>.MyStringCallBack callBack);

        void queryServicePerson(String shopId, BasePresenter<View>.MyStringCallBack callBack);

        void queryIndentIsTwoPay(String mainId, BasePresenter<View>.MyStringCallBack callBack);
    }

    /**
     * Callers supply only the request fields, and creating the callback is left to the
     * implementation.
     */
    public interface Presenter {
        /**
         * shopId is one shop's id or BaseApplication.getShopIds(), and goes to the Model as is.
         */
        void loadOrderIndents(int pageIndex, String type, String shopId);

        void updateOrderMain(String sjRemark, String mainId);

        void findIndentState(String sign, String indentNo);

        void setBargain(String bargainMoney, String mainId);

        void sureReciveIndent(String mainId, String servicePerson);

        void serviceComplete(String indentNo, String passwordEWM);

        void queryServicePerson(String shopId);

        void queryIndentIsTwoPay(String mainId);
    }
}
