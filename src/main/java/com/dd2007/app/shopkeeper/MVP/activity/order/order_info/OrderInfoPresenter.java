/*
 * Turns each action on the order detail screen into a model request and gives each request its own
 * MyStringCallBack, which parses the JSON reply with BaseResult.parseToT and routes it to the
 * view. Every handler has the same shape. When the parse yields null nothing happens. When state
 * is true the handler calls a view method for that action. When state is false the view shows the
 * server's msg, except in findIndentState, which shows fixed text. serviceComplete,
 * sureReciveIndent and setBargain also call orderTypeChange from onError, so the view reacts even
 * when the request fails at the network level.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.order_info;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OrderInfoResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;

import okhttp3.Call;

public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.View> implements OrderInfoContract.Presenter {
    /**
     * The only model, created once in the constructor with the class name passed in, and shared by
     * every request this presenter makes.
     */
    private OrderInfoContract.Model mModel;

    public OrderInfoPresenter(String className) {
        mModel = new OrderInfoModel(className);
    }

    @Override
    public void queryOrderInfo(String indentNo) {
        mModel.queryOrderInfo(indentNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // Each override calls super before its own handling, so the base callback's work
                // runs first.
                super.onResponse(response, id);
                // A null result, for example when parsing fails, skips both branches, so the user
                // gets no message at all.
                OrderInfoResponse orderInfoResponse = BaseResult.parseToT(response, OrderInfoResponse.class);
                if (orderInfoResponse != null) {
                    if (orderInfoResponse.isState()) {
                        getView().setOrderInfo(orderInfoResponse.getData());
                    } else {
                        getView().showMsg(orderInfoResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void findIndentState(String sign, String indentNo) {
        mModel.findIndentState(sign, indentNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);
                if (baseResult!=null){
                    if (baseResult.isState()){
                        // The sign parameter is captured by the callback and returned to the view,
                        // so the view learns which check passed without keeping its own record.
                        getView().findIndentStateTrue(sign);
                    } else {
                        // Fixed text is shown here instead of the server's msg, unlike the other
                        // handlers.
                        getView().showMsg("网络异常");
                    }
                }
            }
        });
    }

    @Override
    public void serviceComplete(String indentNo, String passwordEWM) {
        mModel.serviceComplete(indentNo, passwordEWM, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // This runs even though the action may not have reached the server, so the view's
                // orderTypeChange must tolerate a failed request.
                getView().orderTypeChange();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);
                if (baseResult!=null){
                    if (baseResult.isState()){

                        // The message is shown before orderTypeChange, because orderTypeChange may
                        // close the screen.
                        getView().showMsg("服务完成");
                        getView().orderTypeChange();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void updateOrderMain(String sjRemark, String mainId) {
        mModel.updateOrderMain(sjRemark,mainId,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);
                if (baseResult!=null){
                    if(baseResult.isState()){
                        getView().showMsg("备注添加成功");
                    }else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryServicePerson(String shopId) {
        mModel.queryServicePerson(shopId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ServicePersonsResponse servicePersonsResponse = BaseResult.parseToT(response,ServicePersonsResponse.class);
                if (servicePersonsResponse!=null){
                    if (servicePersonsResponse.isState()){
                        // The data list goes straight to the view with no filtering, so an empty
                        // list reaches showServicePerson as is.
                        getView().showServicePerson(servicePersonsResponse.getData());
                    } else {
                        getView().showMsg(servicePersonsResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void sureReciveIndent(String mainId, String servicePerson) {
        mModel.sureReciveIndent(mainId,servicePerson,new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // This matches serviceComplete: a network error still triggers orderTypeChange.
                getView().orderTypeChange();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);
                if (baseResult!=null){
                    if (baseResult.isState()){
                        // The success text is shown first, then orderTypeChange is called, the
                        // same order as serviceComplete.
                        getView().showMsg("接单成功");
                        getView().orderTypeChange();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void setBargain(String bargainMoney, String mainId) {
        mModel.setBargain(bargainMoney, mainId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().orderTypeChange();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);
                if (baseResult!=null){
                    if (baseResult.isState()){
                        // The success text is shown and then orderTypeChange is called. A failure
                        // shows only the server's msg and leaves the screen as it is.
                        getView().showMsg("议价金额添加成功");
                        getView().orderTypeChange();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryIndentIsTwoPay(String mainId) {
        mModel.queryIndentIsTwoPay(mainId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response,BaseResult.class);
                if (baseResult!=null){
                    if (baseResult.isState()){
                        // The confirm dialog opens only when state is true. Otherwise the server's
                        // msg is shown and no dialog appears.
                        getView().showConfirmOrderDialog();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }
}
