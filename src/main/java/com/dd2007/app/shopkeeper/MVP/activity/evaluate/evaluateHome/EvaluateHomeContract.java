/*
 * Declares the evaluation-home roles. The model runs two count queries with a callback: one by
 * product id, one for the shop. The presenter offers the same queries without a callback, and the
 * view receives the counts to build the page.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateNumResponse;

public class EvaluateHomeContract {
    public interface View extends BaseView{
        void showPage(EvaluateNumResponse.DataBean dataBean);
    }

    public interface Model{
        void queryEvaluateCountByProductId(String productId,BasePresenter<View>.MyStringCallBack callBack);
        void queryShopEvaluateCountByProductId(BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter{
        void queryEvaluateCountByProductId(String productId);
        void queryShopEvaluateCountByProductId();
    }
}
