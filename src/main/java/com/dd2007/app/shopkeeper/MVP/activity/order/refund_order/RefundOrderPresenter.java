/*
 * Drives the refund confirmation screen. It forwards view requests to a RefundOrderModel built
 * with the caller's class name, parses each JSON reply with BaseResult.parseToT, and pushes either
 * the data or the server message back to the view. Confirming a refund is a two-step chain: a
 * successful sureRefund reply triggers tianJiaKuCun for the same order number, and only that
 * second step ends in orderTypeChange. A reply that parses to null is dropped after the base
 * callback has run, so the view gets no further call.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.refund_order;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OrderInfoResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OwnerAttrResponse;

import okhttp3.Call;

public class RefundOrderPresenter extends BasePresenter<RefundOrderContract.View> implements RefundOrderContract.Presenter {
    private RefundOrderContract.Model mModel;

    public RefundOrderPresenter(String className) {
        mModel = new RefundOrderModel(className);
    }

    @Override
    public void queryOrderInfo(String indentNo) {
        mModel.queryOrderInfo(indentNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                OrderInfoResponse bean = BaseResult.parseToT(response, OrderInfoResponse.class);
                if (bean != null) {
                    // A reply with a false state carries the server's explanation in its message,
                    // and that message is all the view receives.
                    if (bean.isState()) {
                        getView().setOrderInfo(bean.getData());
                    } else {
                        getView().showMsg(bean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getOwnerAttr(String mainId) {
        mModel.getOwnerAttr(mainId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                OwnerAttrResponse bean = BaseResult.parseToT(response, OwnerAttrResponse.class);
                if (bean != null) {
                    if (bean.isState()) {
                        getView().setOwnerAttr(bean.getData());
                    } else {
                        getView().showMsg(bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * The order bean should come from queryOrderInfo and the owner data from getOwnerAttr, because
     * the model reads the order identifiers from the first and the refund cause and amount from
     * the second.
     */
    @Override
    public void sureRefund(OrderInfoBean orderBean, OwnerAttrResponse.DataBean ownerAttrBean) {
        mModel.sureRefund(orderBean, ownerAttrBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback shows the error; the screen stays open, as the refund is not
                // confirmed.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult bean = BaseResult.parseToT(response, BaseResult.class);
                if (bean != null) {
                    if (bean.isState()) {
                        getView().showMsg("退款处理成功");
                        // Uses the order number of the bean passed in, so the stock call targets
                        // the order just refunded; the screen only changes state when that call
                        // ends.
                        tianJiaKuCun(orderBean.getIndentNo());
                    } else {
                        getView().showMsg(bean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void tianJiaKuCun(String indentNo) {
        mModel.tianJiaKuCun(indentNo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The refund is already confirmed here, so a transport error still ends in
                // orderTypeChange.
                getView().orderTypeChange();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult bean = BaseResult.parseToT(response, BaseResult.class);
                if (bean != null) {
                    // A rejected stock update only shows its message, so the view stays on this
                    // screen even though the refund itself went through.
                    if (bean.isState()){
                        getView().orderTypeChange();
                    }else {
                        getView().showMsg(bean.getMsg());
                    }
                }
            }
        });
    }
}
