/*
 * Builds the refund-screen requests. Each method starts a POST from the base model, sets an
 * endpoint from UrlStore, adds form parameters and passes the raw reply to the presenter's
 * callback without parsing it. The four calls load the order details, load the owner's refund
 * data, confirm the refund, and send a follow-up stock request keyed by the order number.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.refund_order;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OwnerAttrResponse;

public class RefundOrderModel extends BaseModel implements RefundOrderContract.Model {
    public RefundOrderModel(String className) {
        super(className);
    }

    @Override
    public void queryOrderInfo(String indentNo, BasePresenter<RefundOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.queryOrderInfo)
                .addParams("indentNo", indentNo)
                .build()
                .execute(callBack);
    }

    @Override
    public void getOwnerAttr(String mainId, BasePresenter<RefundOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.asset.getOwnerAttr)
                .addParams("id", mainId)
                .build()
                .execute(callBack);
    }

    /**
     * Both beans must already be loaded: the order identifiers and customer name come from the
     * order, and the requested refund cause and amount come from the owner attribute data.
     */
    @Override
    public void sureRefund(OrderInfoBean orderBean, OwnerAttrResponse.DataBean ownerAttrBean, BasePresenter<RefundOrderContract.View>.MyStringCallBack callBack) {
        // The amount sent is the paid amount plus the down payment, turned into text by string
        // concatenation; for example 80.0 plus 20.0 is sent as "100.0".
        double realPayMoney = orderBean.getRealPayMoney() + orderBean.getDownPayment();
        initBaseOkHttpPOST()
                .url(UrlStore.order.sureRefund)
                .addParams("responsibility", "0")
                .addParams("sign", "1")
                .addParams("ddHandleResult", "同意退款")
                .addParams("mainId", orderBean.getMainId())
                .addParams("refundUser", orderBean.getCustomerName())
                .addParams("indentNo", orderBean.getIndentNo())
                .addParams("realPayMoney", realPayMoney + "")
                .addParams("refundCause", ownerAttrBean.getRefundCause())
                .addParams("refundMoney", ownerAttrBean.getRefundMoney())
                .build()
                .execute(callBack);
    }

    @Override
    public void tianJiaKuCun(String indentNo, BasePresenter<RefundOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.tianJiaKuCun)
                .addParams("indentNo",indentNo)
                .build()
                .execute(callBack);
    }
}
