/*
 * Forwards each view request to SearchModel with an anonymous MyStringCallBack. Every callback
 * first calls super.onResponse, then parses the reply with BaseResult.parseToT. If parsing returns
 * null, the reply is dropped with no message. A true state calls the matching view method, and a
 * false state shows a message. The sequence "check state, then act, then refresh" is split across
 * findIndentState, the action methods and the view's orderTypeChange.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.search;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    /**
     * Created once in the constructor and used for every request from this presenter.
     */
    private SearchContract.Model mModel;

    public SearchPresenter(String ClassName) {
        mModel = new SearchModel(ClassName);
    }

    @Override
    public void queryIndentsByCondition(String condition) {

        mModel.queryIndentsByCondition(condition, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Any response type with isState and getMsg works here, because
                // BaseResult.parseToT returns the requested class.
                OrderListResponse orderListResponse = BaseResult.parseToT(response, OrderListResponse.class);
                if (orderListResponse != null) {
                    if (orderListResponse.isState()) {
                        // The whole response goes to the view, which installs its data list.
                        getView().setOrderList(orderListResponse);
                    } else {
                        getView().showMsg(orderListResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void findIndentState(final String sign, String indentNo) {

        mModel.findIndentState(sign, indentNo, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().findIndentStateTrue(sign);
                    } else {
                        // Shows a fixed network-error text instead of the server's message when
                        // the state check fails.
                        getView().showMsg("网络异常");
                    }
                }
            }
        });
    }

    @Override
    public void serviceComplete(String indentNo, String passwordEWM) {

        mModel.serviceComplete(indentNo, passwordEWM, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        // Reports completion first, then orderTypeChange refreshes the search and
                        // posts the order event.
                        getView().showMsg("该订单已完成");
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

        mModel.updateOrderMain(sjRemark, mainId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        // A remark only produces a message; the list is not refreshed.
                        getView().showMsg("备注添加成功");
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryServicePerson(String shopId) {

        mModel.queryServicePerson(shopId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ServicePersonsResponse servicePersonsResponse = BaseResult.parseToT(response, ServicePersonsResponse.class);
                if (servicePersonsResponse != null) {
                    if (servicePersonsResponse.isState()) {
                        // Only the data list reaches the view, which shows it in the staff picker.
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

        mModel.sureReciveIndent(mainId, servicePerson, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        // A successful take refreshes silently, with no message.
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
        mModel.setBargain(bargainMoney, mainId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().showMsg("议价金额添加成功");
                        // As with completion, a message comes first and then the refresh.
                        getView().orderTypeChange();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    /**
     * The existing note marks this as the check before confirming an order that has a bargain
     * amount.
     */
    @Override
    public void queryIndentIsTwoPay(String mainId) { //确认接单前查询订单是否二次支付

        mModel.queryIndentIsTwoPay(mainId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        // On success the view opens the dialog chosen by its confirmState.
                        getView().showConfirmOrderDialog();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }
}
