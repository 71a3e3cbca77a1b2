/*
 * Parses each capital-tab reply and forwards it to the view. All three callbacks follow one
 * pattern. The body is parsed with BaseResult.parseToT into its response class and passed on when
 * isState is true. A refused reply shows its msg, and a body that fails to parse is dropped
 * without notice. None of the callbacks overrides onError, so network failures get only
 * MyStringCallBack's own handling, and the fragment's page index stays where it was.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.capital_page;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalJiesuanListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalOrderResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalTixianListResponse;

public class CapitalTypePresenter extends BasePresenter<CapitalTypeContract.View> implements CapitalTypeContract.Presenter {
    /**
     * Each presenter builds its own model in the constructor.
     */
    private CapitalTypeContract.Model mModel;

    public CapitalTypePresenter(String className) {
        mModel = new CapitalTypeModel(className);
    }

    @Override
    public void withDrawManagement(int index) {
        mModel.withDrawManagement(index, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CapitalTixianListResponse capitalTixianListResponse=BaseResult.parseToT(response,CapitalTixianListResponse.class);
                if(capitalTixianListResponse!=null){
                    if(capitalTixianListResponse.isState()){
                        // The whole response is passed, since the fragment reads getData, getCode
                        // and getParms from it.
                        getView().setCapitalTixianList(capitalTixianListResponse);
                    }else{
                        getView().showMsg(capitalTixianListResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void assetMoneyManagement(int index, String sign) {
        mModel.assetMoneyManagement(index, sign, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CapitalJiesuanListResponse capitalJiesuanListResponse = BaseResult.parseToT(response, CapitalJiesuanListResponse.class);
                if(capitalJiesuanListResponse!=null){
                    if(capitalJiesuanListResponse.isState()){
                        // The response does not carry the sign back; the fragment pages with its
                        // own sign field.
                        getView().setCapitalJiesuanList(capitalJiesuanListResponse);
                    }else{
                        getView().showMsg(capitalJiesuanListResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryAssetJSMoneyAndJSIndent(String sign) {
        mModel.queryAssetJSMoneyAndJSIndent(sign, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CapitalOrderResponse capitalOrderResponse=BaseResult.parseToT(response,CapitalOrderResponse.class);
                if(capitalOrderResponse!=null){
                    if(capitalOrderResponse.isState()){
                        // Only the data part is passed; setCapitalOrderResponse reads its sum and
                        // count.
                        getView().setCapitalOrderResponse(capitalOrderResponse.getData());
                    }else{
                        getView().showMsg(capitalOrderResponse.getMsg());
                    }
                }
            }
        });
    }
}
