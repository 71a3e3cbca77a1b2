/*
 * Declares the three roles of the reject-refund screen. The view receives the uploaded attachment
 * id and the final state change, the presenter takes the screen's inputs, and the model sends
 * requests whose replies go to a presenter callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.reject_cause;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RejectCauseContract {
    public interface View extends BaseView {
        /**
         * Receives the attachment id from a successful image upload.
         */
        void disRefund(String ownAttaId);

        void orderTypeChange();
    }

    public interface Presenter {


        void upLoadImg(List<LocalMedia> selectList, String mainId);

        void disRefund(String ddHandleResult, String ownAttaId, String refundMoney, OrderInfoBean orderBean);
    }

    public interface Model {
        void upLoadImg(List<LocalMedia> selectList, String mainId, BasePresenter<RejectCauseContract.View>.MyStringCallBack callBack);

        void disRefund(String ddHandleResult, String ownAttaId, String refundMoney, OrderInfoBean orderBean, BasePresenter<RejectCauseContract.View>.MyStringCallBack callBack);
    }
}
