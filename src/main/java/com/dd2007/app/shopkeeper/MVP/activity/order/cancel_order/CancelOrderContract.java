/*
 * Groups the three interfaces of the cancel-order screen. The Presenter calls the Model, the Model
 * runs each request through a BasePresenter callback, and the Presenter reports back to the View.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CancelOrderContract {

    public interface Model {

        void findIndentState(String sign,String indentNo, BasePresenter<View>.MyStringCallBack callBack);

        void upLoadImg(List<LocalMedia> selectList, String mainId, BasePresenter<View>.MyStringCallBack callBack);

        void sureCancelIndent(String ownAttaId, String cancelCause, OrderInfoBean orderBean, BasePresenter<View>.MyStringCallBack callBack);

        void tianJiaKuCun(String indentNo, BasePresenter<View>.MyStringCallBack callback);

    }


    /**
     * Callbacks for each step that succeeds; failures go through showMsg from BaseView.
     */
    public interface View extends BaseView {

        void findIndentStateTrue();

        /**
         * Gets the attachment id that the image upload returned; the View must hand it back to the
         * presenter's sureCancelIndent.
         */
        void sureCancelIndent(String ownAttaId);

        void sureCancelTrue();
    }

    public interface Presenter {

        void findIndentState(String sign,String indentNo);

        void upLoadImg(List<LocalMedia> selectList, String mainId);

        void sureCancelIndent(String ownAttaId, String cancelCause, OrderInfoBean orderBean);

        void tianJiaKuCun(String indentNo);
    }


}
