/*
 * Turns each presenter call into a model request with its own anonymous callback, which parses the
 * response body into the matching response type. When the parsed state is true, the data goes to
 * the matching view setter; otherwise its message is shown. If parsing yields null, nothing
 * reaches the view.
 */
package com.dd2007.app.shopkeeper.MVP.activity.data.dataAnalyze;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.DataAnalyzeRankResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.DataAnalyzeTopResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopLineResponse;

public class DataAnalyzePresenter extends BasePresenter<DataAnalyzeContract.View> implements DataAnalyzeContract.Presenter{

    /**
     * Created in the constructor, which passes className on to the model.
     */
    private DataAnalyzeContract.Model mModel;

    public DataAnalyzePresenter(String className) {
        mModel = new DataAnalyzeModel(className);
    }

    @Override
    public void queryShopLineChart() {
        // A fresh callback is made per call, and earlier requests are not cancelled here.
        mModel.queryShopLineChart(new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                // The base callback's handling runs before parsing.
                super.onResponse(response, id);
                ShopLineResponse shopLineResponse = BaseResult.parseToT(response, ShopLineResponse.class);
                // A null parse result is dropped silently, so the view keeps whatever it showed
                // before.
                if (shopLineResponse != null) {
                    if (shopLineResponse.isState()) {
                        getView().setShopLineData(shopLineResponse);
                    } else {
                        getView().showMsg(shopLineResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryOrderNumAndMoney(int way) {
        mModel.queryOrderNumAndMoney(way,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DataAnalyzeTopResponse dataAnalyzeTopResponse = BaseResult.parseToT(response, DataAnalyzeTopResponse.class);
                if (dataAnalyzeTopResponse != null) {
                    if (dataAnalyzeTopResponse.isState()) {
                        // Only the data part is passed on, and the view reads the order count and
                        // total money from it.
                        getView().setOrderNumAndMoney(dataAnalyzeTopResponse.getData());
                    } else {
                        getView().showMsg(dataAnalyzeTopResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryShopAndProductVisit(int way) {
        mModel.queryShopAndProductVisit(way,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DataAnalyzeTopResponse dataAnalyzeTopResponse = BaseResult.parseToT(response, DataAnalyzeTopResponse.class);
                if (dataAnalyzeTopResponse != null) {
                    if (dataAnalyzeTopResponse.isState()) {
                        // The same DataAnalyzeTopResponse type serves both summary requests; here
                        // the view reads only the shop and product counts.
                        getView().setShopAndProductVisit(dataAnalyzeTopResponse.getData());
                    } else {
                        getView().showMsg(dataAnalyzeTopResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void dataAnalyzeRankList(int type, int way) {
        mModel.dataAnalyzeRankList(type, way, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DataAnalyzeRankResponse dataRankResponse = BaseResult.parseToT(response, DataAnalyzeRankResponse.class);
                if (dataRankResponse != null) {
                    if (dataRankResponse.isState()) {
                        // getData may be null or empty; setDataAnalyzeRankList turns either into
                        // an empty ranking.
                        getView().setDataAnalyzeRankList(dataRankResponse.getData());
                    } else {
                        getView().showMsg(dataRankResponse.getMsg());
                    }
                }
            }
        });
    }
}
