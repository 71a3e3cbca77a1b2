/*
 * Runs one of two count queries through EvaluateHomeModel and handles both responses the same way.
 * The body is parsed into EvaluateNumResponse; a successful state passes its data to showPage, and
 * a failed state shows the server message. A response that parses to null is dropped without
 * telling the view.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateNumResponse;

public class EvaluateHomePresenter extends BasePresenter<EvaluateHomeContract.View> implements EvaluateHomeContract.Presenter {
    /**
     * Created in the constructor, which passes the activity-supplied class name on to the model's
     * base constructor.
     */
    private EvaluateHomeContract.Model mModel;

    public EvaluateHomePresenter(String className) {
        mModel=new EvaluateHomeModel(className);
    }

    @Override
    public void queryEvaluateCountByProductId(String productId) {
        mModel.queryEvaluateCountByProductId(productId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The response is parsed straight into EvaluateNumResponse, so getData yields the
                // DataBean that showPage expects.
                EvaluateNumResponse evaluateNumResponse = BaseResult.parseToT(response, EvaluateNumResponse.class);
                if (evaluateNumResponse!=null){
                    if (evaluateNumResponse.isState()){
                        getView().showPage(evaluateNumResponse.getData());
                    }else {
                        getView().showMsg(evaluateNumResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryShopEvaluateCountByProductId() {
        mModel.queryShopEvaluateCountByProductId(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Handled exactly like the per-product query; only the request differs.
                EvaluateNumResponse evaluateNumResponse = BaseResult.parseToT(response, EvaluateNumResponse.class);
                if (evaluateNumResponse!=null){
                    if (evaluateNumResponse.isState()){
                        getView().showPage(evaluateNumResponse.getData());
                    }else {
                        getView().showMsg(evaluateNumResponse.getMsg());
                    }
                }
            }
        });
    }
}
