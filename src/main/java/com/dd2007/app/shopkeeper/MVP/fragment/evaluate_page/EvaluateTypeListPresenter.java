/*
 * Turns each query request into a Model call, then parses the reply into EvaluateTypeResponse and
 * routes it to the view. A successful state delivers the data list to the matching setter. A
 * failed state shows the server message instead.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.evaluate_page;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;

public class EvaluateTypeListPresenter extends BasePresenter<EvaluateTypeListContract.View> implements EvaluateTypeListContract.Presenter {
    /**
     * Built in the constructor, so every query reuses one model created with the given className.
     */
    private EvaluateTypeListContract.Model mModel;

    public EvaluateTypeListPresenter(String className) {
        mModel = new EvaluateTypeListModel(className);
    }

    @Override
    public void queryEvaluateMessageByType(String type) {
        mModel.queryEvaluateMessageByType(type, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                EvaluateTypeResponse listResponse = BaseResult.parseToT(response, EvaluateTypeResponse.class);
                // If parsing yields null, nothing happens: the view keeps its list and shows no
                // message.
                if (listResponse != null) {
                    if (listResponse.isState()) {
                        getView().setEvaluateList(listResponse.getData());
                    } else {
                        getView().showMsg(listResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryProductEvaluateByType(String type, String productId) {
        mModel.queryProductEvaluateByType(type, productId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Handled like the shop query, except that success goes to setProductEvaluateList.
                EvaluateTypeResponse listResponse = BaseResult.parseToT(response, EvaluateTypeResponse.class);
                if (listResponse != null) {
                    if (listResponse.isState()) {
                        getView().setProductEvaluateList(listResponse.getData());
                    } else {
                        getView().showMsg(listResponse.getMsg());
                    }
                }
            }
        });
    }
}
