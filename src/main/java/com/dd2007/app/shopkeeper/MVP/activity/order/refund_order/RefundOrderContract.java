/*
 * Groups the three interfaces of the refund screen. View is what RefundOrderActivity implements to
 * receive the order, the refund attributes and the signal to close. Presenter takes the screen's
 * requests. Model makes the matching network calls, and each call ends in a MyStringCallBack bound
 * to this View. Presenter and Model match method for method, and the Model versions add the
 * callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.refund_order;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OwnerAttrResponse;

public class RefundOrderContract {
    public interface View extends BaseView {
        void setOrderInfo(OrderInfoBean bean);

        void setOwnerAttr(OwnerAttrResponse.DataBean bean);

        /**
         * Called after a refund action; the activity posts a CancelOrderEvent and closes when it
         * receives it.
         */
        void orderTypeChange();
    }

    public interface Presenter {
        void queryOrderInfo(String indentNo);

        void getOwnerAttr(String mainId);

        /**
         * Takes both beans, so the caller must have the order and its refund attributes loaded
         * before calling.
         */
        void sureRefund(OrderInfoBean orderBean, OwnerAttrResponse.DataBean ownerAttrBean);

        void tianJiaKuCun(String indentNo);
    }

    public interface Model {
        void queryOrderInfo(String indentNo, BasePresenter<View>.MyStringCallBack callback);

        void getOwnerAttr(String mainId, BasePresenter<View>.MyStringCallBack callback);

        void sureRefund(OrderInfoBean orderBean, OwnerAttrResponse.DataBean ownerAttrBean, BasePresenter<View>.MyStringCallBack callback);

        void tianJiaKuCun(String indentNo, BasePresenter<View>.MyStringCallBack callback);
    }
}
