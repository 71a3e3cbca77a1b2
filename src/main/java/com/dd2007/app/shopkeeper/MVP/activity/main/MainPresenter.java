package com.dd2007.app.shopkeeper.MVP.activity.main;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.SelectShopIdsResponse;

import okhttp3.Call;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter{

    MainContract.Model mModel;

    public MainPresenter(String ClassName) {
        super(false);
        mModel = new MainModel(ClassName);
    }

    @Override
    public void selectShopId() {
        mModel.selectShopId(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // A null parse result returns silently, with no message and no view change.
                SelectShopIdsResponse selectShopIdsResponse = BaseResult.parseToT(response, SelectShopIdsResponse.class);
                if (selectShopIdsResponse == null){
                    return;
                }
                if (selectShopIdsResponse.isState()){
                    getView().setSelectIds(selectShopIdsResponse.getData());
                }else{
                    getView().showMsg(selectShopIdsResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void queryMessageNoReadStateCount() {
        mModel.queryMessageNoReadStateCount(new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A failed request shows zero unread instead of leaving an old count.
                getView().setMessageNoReadCount("0");
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DataStringBean dataStringBean = BaseResult.parseToT(response, DataStringBean.class);
                if (dataStringBean == null){
                    return;
                }
                if (dataStringBean.isState()){
                    getView().setMessageNoReadCount(dataStringBean.getData());
                }else{
                    // A response with a false state also shows zero unread.
                    getView().setMessageNoReadCount("0");
                }
            }
        });
    }

    /**
     * Two-step flow: first check that the order belongs to this shop, then complete the service.
     * The progress bar shown here stays up across both requests, and whichever step ends the flow
     * hides it.
     */
    @Override
    public void queryIndentBelongShop(String indentNo, String passwordEWM) {
        getView().showProgressBar();
        mModel.queryIndentBelongShop(indentNo, passwordEWM, new MyStringCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                // No second request follows this path, so the bar must be hidden here.
                if (baseResult == null){
                    getView().hideProgressBar();
                    return;
                }
                if (baseResult.isState()){
                    // The progress bar is left showing on purpose; serviceComplete hides it when
                    // its own request ends.
                    serviceComplete(indentNo, passwordEWM);
                }else{
                    getView().showMsg(baseResult.getMsg());
                    getView().hideProgressBar();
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
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The bar is hidden before parsing so that every response path clears it,
                // including a null parse.
                getView().hideProgressBar();
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null){
                    return;
                }
                if (baseResult.isState()){
                    getView().showMsg("服务完成");
                    // The list is refreshed only after a successful completion.
                    getView().refreshList("");
                }else{
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }

    @Override
    public void updateUserMessage() {
        // The outcome is not inspected; any response or error leaves the view unchanged.
        mModel.updateUserMessage(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
            }
        });
    }

}
