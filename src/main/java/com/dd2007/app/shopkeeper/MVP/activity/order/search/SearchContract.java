/*
 * Defines the three layers of the order search screen. SearchActivity implements View,
 * SearchPresenter implements Presenter and SearchModel implements Model. Each Presenter method has
 * a Model counterpart with the same arguments plus a MyStringCallBack, and each parsed response
 * drives one View method. A sign passed to findIndentState comes back unchanged in
 * findIndentStateTrue.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.search;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;

import java.util.List;

public class SearchContract {

    public interface View extends BaseView {

        void setOrderList(OrderListResponse response);

        /**
         * Receives the sign the presenter captured when the request was sent, so the view knows
         * which action to continue.
         */
        void findIndentStateTrue(String sign);

        /**
         * Called directly when the order has no bargain amount, otherwise after a successful
         * two-pay query.
         */
        void showConfirmOrderDialog();

        void showServicePerson(List<ServicePersonsResponse.DataBean> list);

        void orderTypeChange();
    }

    public interface Presenter {

        void queryIndentsByCondition(String condition);

        void findIndentState(String sign, String indentNo);

        /**
         * passwordEWM is an empty string on the plain confirmation path.
         */
        void serviceComplete(String indentNo, String passwordEWM);

        void updateOrderMain(String sjRemark, String mainId);

        void queryServicePerson(String shopId);

        void sureReciveIndent(String mainId, String servicePerson);

        void setBargain(String bargainMoney, String mainId);

        void queryIndentIsTwoPay(String mainId);
    }

    public interface Model {

        /**
         * Each callback is typed on the contract's View, so its response handling can call View
         * methods.
         */
        void queryIndentsByCondition(String condition, BasePresenter<View>.MyStringCallBack callBack);

        void findIndentState(String sign, String indentNo, BasePresenter<View>.MyStringCallBack callback);

        void serviceComplete(String indentNo, String passwordEWM, BasePresenter<View>.MyStringCallBack callback);

        void updateOrderMain(String sjRemark, String mainId, BasePresenter<View>.MyStringCallBack callBack);

        void queryServicePerson(String shopId, BasePresenter<View>.MyStringCallBack callBack);

        void sureReciveIndent(String mainId, String servicePerson, BasePresenter<View>.MyStringCallBack callBack);

        void setBargain(String bargainMoney, String mainId, BasePresenter<View>.MyStringCallBack callBack);

        void queryIndentIsTwoPay(String mainId, BasePresenter<View>.MyStringCallBack callBack);
    }
}
