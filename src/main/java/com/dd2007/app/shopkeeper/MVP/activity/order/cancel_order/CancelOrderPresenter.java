/*
 * Runs the cancel flow as a chain of asynchronous requests. Each response is parsed into a result
 * and starts the next step only if its state is true. The steps run in this order: state check,
 * View.findIndentStateTrue, image upload, View.sureCancelIndent with the returned id, cancel
 * request, tianJiaKuCun, View.sureCancelTrue. A false state ends the chain with a message on the
 * View. A response that fails to parse (null) ends it with no message.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import okhttp3.Call;

public class CancelOrderPresenter extends BasePresenter<CancelOrderContract.View> implements CancelOrderContract.Presenter {

    private CancelOrderContract.Model mModel;

    public CancelOrderPresenter(String className) {
        // The class name given by the activity goes to the model's base class.
        mModel = new CancelOrderModel(className);
    }


    @Override
    public void findIndentState(String sign, String indentNo) {
        mModel.findIndentState(sign, indentNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result != null) {
                    if (result.isState()) {
                        getView().findIndentStateTrue();
                    } else {
                        // A failed state check shows a fixed network message and does not show the
                        // server's msg.
                        getView().showMsg("网络异常");
                    }
                }
            }
        });
    }

    @Override
    public void upLoadImg(List<LocalMedia> selectList, String mainId) {
        mModel.upLoadImg(selectList, mainId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // On success the data field holds the id of the uploaded attachments, which the
                // cancel request sends as ownAttaId.
                DataStringBean dataStringBean = BaseResult.parseToT(response, DataStringBean.class);
                if (dataStringBean != null) {
                    if (dataStringBean.isState()) {
                        getView().sureCancelIndent(dataStringBean.getData());
                    } else {
                        getView().showMsg(dataStringBean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void sureCancelIndent(String ownAttaId, String cancelCause, OrderInfoBean orderBean) {
        mModel.sureCancelIndent(ownAttaId, cancelCause, orderBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback shows the error; the screen stays open, as the order is not
                // cancelled.
                super.onError(call, e, id);
            }


            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result != null) {
                    if (result.isState()) {
                        // tianJiaKuCun runs only after the cancel request succeeds; only its own
                        // success lets the View close the screen.
                        tianJiaKuCun(orderBean.getIndentNo());
                    } else {
                        getView().showMsg(result.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void tianJiaKuCun(String indentNo) {
        mModel.tianJiaKuCun(indentNo, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseResult.parseToT(response, BaseResult.class);
                if (result != null) {
                    if (result.isState()) {
                        getView().sureCancelTrue();
                    } else {
                        getView().showMsg(result.getMsg());
                    }
                }
            }
        });
    }


}
