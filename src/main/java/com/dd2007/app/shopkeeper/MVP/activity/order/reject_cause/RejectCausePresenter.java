/*
 * Chains the rejection. A successful image upload hands its returned data string to the view as
 * the attachment id, the view then calls disRefund, and a successful disRefund reply shows a
 * notice and triggers orderTypeChange. Replies are JSON parsed with BaseResult.parseToT. A false
 * state shows the server message and stops the chain, and a reply that parses to null stops it
 * with no further view call.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.reject_cause;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RejectCausePresenter extends BasePresenter<RejectCauseContract.View> implements RejectCauseContract.Presenter {
    private RejectCauseContract.Model mModel;

    public RejectCausePresenter(String className) {
        mModel = new RejectCauseModel(className);
    }

    @Override
    public void upLoadImg(List<LocalMedia> selectList, String mainId) {
        mModel.upLoadImg(selectList, mainId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Parsed as DataStringBean so that getData yields the single string passed on as
                // ownAttaId.
                DataStringBean bean = BaseResult.parseToT(response, DataStringBean.class);
                if (bean != null) {
                    if (bean.isState()) {
                        getView().disRefund(bean.getData());
                    } else {
                        getView().showMsg(bean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void disRefund(String ddHandleResult, String ownAttaId, String refundMoney, OrderInfoBean orderBean) {
        mModel.disRefund(ddHandleResult, ownAttaId, refundMoney, orderBean, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult bean = BaseResult.parseToT(response, BaseResult.class);

                if (bean != null) {
                    if (bean.isState()){
                        // The notice and the state change both come from the same reply, and
                        // orderTypeChange closes the screen.
                        getView().showMsg("拒绝退款成功");
                        getView().orderTypeChange();
                    }else {
                        getView().showMsg(bean.getMsg());
                    }
                }
            }
        });
    }
}
