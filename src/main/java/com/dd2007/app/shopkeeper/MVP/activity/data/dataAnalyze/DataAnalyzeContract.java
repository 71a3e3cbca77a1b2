/*
 * Declares the three roles of the data analysis screen. The presenter takes filter codes, the
 * model sends the matching requests with the presenter's callback, and the view receives the
 * parsed results.
 */
package com.dd2007.app.shopkeeper.MVP.activity.data.dataAnalyze;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.DataAnalyzeRankResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.DataAnalyzeTopResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopLineResponse;

import java.util.List;

public class DataAnalyzeContract {

    /**
     * Each setter gets data the presenter has already parsed and checked; failures come through
     * showMsg from BaseView instead.
     */
    public interface View extends BaseView {
        void setShopLineData(ShopLineResponse response);
        void setOrderNumAndMoney(DataAnalyzeTopResponse.DataBean dataBean);
        void setShopAndProductVisit(DataAnalyzeTopResponse.DataBean dataBean);
        void setDataAnalyzeRankList(List<DataAnalyzeRankResponse.DataBean> rankList);
    }

    public interface Model {
        void queryShopLineChart(BasePresenter<View>.MyStringCallBack myStringCallBack);
        /**
         * way is the period code (0 today, 1 this month, 2 all), and type in dataAnalyzeRankList
         * is the ranking kind, 0 to 3.
         */
        void queryOrderNumAndMoney(int way,BasePresenter<View>.MyStringCallBack myStringCallBack);
        void queryShopAndProductVisit(int way,BasePresenter<View>.MyStringCallBack myStringCallBack);
        void dataAnalyzeRankList(int type,int way,BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    public interface Presenter {
        void queryShopLineChart();
        void queryOrderNumAndMoney(int way);
        void queryShopAndProductVisit(int way);
        void dataAnalyzeRankList(int type,int way);
    }
}
