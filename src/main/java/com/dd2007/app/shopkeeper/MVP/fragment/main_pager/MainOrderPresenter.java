/*
 * Presenter for the main order screen. It passes each shop action to the model and turns each
 * reply into calls on the view. The actions are loading a page of orders, checking an order's
 * state, completing service, adding a remark, listing service staff, accepting an order, setting a
 * bargained price and checking for a second payment. Every response callback first calls the
 * parent callback and then parses the raw string with BaseResult.parseToT. If parsing yields null,
 * the callback makes no view call. Otherwise it calls a view method when isState() is true and
 * shows a message when it is false.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.main_pager;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;

import okhttp3.Call;

/**
 * Holds a single model instance created in the constructor and no other state between calls.
 */
public class MainOrderPresenter extends BasePresenter<MainOrderContract.View>
    implements MainOrderContract.Presenter{
    private MainOrderContract.Model mModel;

    /**
     * Each presenter builds its own MainOrderModel from className; the class name goes only to the
     * model.
     */
    public MainOrderPresenter(String className) {
        super(true);
        mModel = new MainOrderModel(className);
    }

    @Override
    public void loadOrderIndents(int pageIndex, String type, String shopId) {
        // On success the whole parsed response goes to setOrderList, so the view gets the state
        // flag and message along with the list.
        mModel.loadOrderIndents(pageIndex, type, shopId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                OrderListResponse orderListResponse = BaseResult.parseToT(response, OrderListResponse.class);
                if (orderListResponse != null){
                    if (orderListResponse.isState()){
                        getView().setOrderList(orderListResponse);
                    }else{
                        getView().showMsg(orderListResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void findIndentState(final String sign, String indentNo) {
        // sign is final because the anonymous callback captures it and passes it back through
        // findIndentStateTrue, so the view knows which check answered.
        mModel.findIndentState(sign, indentNo, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null){
                    if (baseResult.isState()){
                        getView().findIndentStateTrue(sign);
                    }else{
                        // A false state here shows a fixed network-error text, not the server's
                        // message.
                        getView().showMsg("网络异常");
                    }
                }
            }
        });
    }

    @Override
    public void serviceComplete(String indentNo, String passwordEWM) {
        // Sends indentNo with passwordEWM; success shows a completion message and then asks the
        // view to refresh through orderTypeChange.
        mModel.serviceComplete(indentNo, passwordEWM, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null){
                    if (baseResult.isState()){
                        getView().showMsg("服务完成");
                        getView().orderTypeChange();
                    }else{
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }

            // Refreshing on a failed request too means the view reloads whether or not the call
            // went through; a false state only shows the message.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().orderTypeChange();
            }
        });
    }

    @Override
    public void updateOrderMain(String sjRemark, String mainId) {
        // Both outcomes only show a message; a remark update triggers no orderTypeChange refresh.
        mModel.updateOrderMain(sjRemark, mainId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);

                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null){
                    if (baseResult.isState()){
                        getView().showMsg("备注添加成功");
                    }else{
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryServicePerson(String shopId) {
        // Only the data list of the parsed response reaches showServicePerson, and a null list is
        // passed on unchanged.
        mModel.queryServicePerson(shopId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                ServicePersonsResponse servicePersonsResponse = BaseResult.parseToT(response, ServicePersonsResponse.class);
                if (servicePersonsResponse != null){
                    if (servicePersonsResponse.isState()){
                        getView().showServicePerson(servicePersonsResponse.getData());
                    }else{
                        getView().showMsg(servicePersonsResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void sureReciveIndent(String mainId, String servicePerson) {
        // Success refreshes through orderTypeChange with no message. As in serviceComplete, the
        // onError override below refreshes as well.
        mModel.sureReciveIndent(mainId, servicePerson, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null){
                    if (baseResult.isState()){
                        getView().orderTypeChange();
                    }else{
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().orderTypeChange();
            }
        });
    }

    @Override
    public void setBargain(String bargainMoney, String mainId) {
        // Success shows a confirmation and refreshes; the onError override also refreshes, so the
        // view reloads after both success and failure.
        mModel.setBargain(bargainMoney, mainId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null){
                    if (baseResult.isState()){
                        getView().showMsg("议价金额添加成功");
                        getView().orderTypeChange();
                    }else{
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().orderTypeChange();
            }
        });
    }

    @Override
    public void queryIndentIsTwoPay(String mainId) {
        // A true state opens the confirmation dialog in the view. A false state shows the server
        // message and opens no dialog.
        mModel.queryIndentIsTwoPay(mainId, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null){
                    if (baseResult.isState()){
                        //二次支付,需要确认返回的金额是否正确
                        getView().showConfirmOrderDialog();
                    }else{
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }
}
