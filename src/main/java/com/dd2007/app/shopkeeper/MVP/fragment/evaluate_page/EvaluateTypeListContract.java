/*
 * Ties the evaluation-list screen's three MVP roles together. The Presenter takes a type, and
 * optionally a product id, and hands it to the Model with a callback. That callback then pushes
 * the parsed list to one of the two View setters.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.evaluate_page;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;

import java.util.List;

public class EvaluateTypeListContract {

    public interface View extends BaseView {
        void setEvaluateList(List<EvaluateTypeResponse.DataBean> data);

        void setProductEvaluateList(List<EvaluateTypeResponse.DataBean> data);
    }

    public interface Model {
        void queryEvaluateMessageByType(String type, BasePresenter<View>.MyStringCallBack callBack);

        void queryProductEvaluateByType(String type, String productId, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void queryEvaluateMessageByType(String type);

        void queryProductEvaluateByType(String type, String productId);
    }
}
