/*
 * Sends the four data analysis requests as POST calls. Each is tagged with the logged-in user's
 * business id as merchantId and handed the presenter's callback, which receives the response.
 * Integer filter codes go out as decimal strings.
 */
package com.dd2007.app.shopkeeper.MVP.activity.data.dataAnalyze;

import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class DataAnalyzeModel extends BaseModel implements DataAnalyzeContract.Model {


    public DataAnalyzeModel(String className) {
        super(className);
    }

    @Override
    public void queryShopLineChart(BasePresenter<DataAnalyzeContract.View>.MyStringCallBack myStringCallBack) {
        // The start is six days before now, in epoch milliseconds.
        long now = TimeUtils.getNowMills();
        // The span is computed in int arithmetic, and 518,400,000 ms fits below Integer.MAX_VALUE
        // before it is subtracted from the long now. Both bounds are sent as millisecond strings.
        String start = String.valueOf(now - (1000*60*60*24*6));
        String end = String.valueOf(now);
        initBaseOkHttpPOST()
                .url(UrlStore.shop.queryShopLineChart)
                .addParams("merchantId", BaseApplication.getUserBean().getBusinessId())
                .addParams("startDate", start)
                .addParams("endDate", end)
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryOrderNumAndMoney(int way,BasePresenter<DataAnalyzeContract.View>.MyStringCallBack myStringCallBack) {
        // The period code is passed unchanged; the activity sends the same way to
        // queryShopAndProductVisit, so both panels cover one period.
        initBaseOkHttpPOST()
                .url(UrlStore.order.queryOrderNumAndMoney)
                .addParams("merchantId", BaseApplication.getUserBean().getBusinessId())
                .addParams("way", way+"")
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryShopAndProductVisit(int way,BasePresenter<DataAnalyzeContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.shop.queryShopAndProductVisit)
                .addParams("merchantId", BaseApplication.getUserBean().getBusinessId())
                .addParams("way", way+"")
                .build().execute(myStringCallBack);
    }

    @Override
    public void dataAnalyzeRankList(int type, int way,BasePresenter<DataAnalyzeContract.View>.MyStringCallBack myStringCallBack) {
        // way and type travel together, and the activity always sends its current pair.
        initBaseOkHttpPOST()
                .url(UrlStore.shop.dataAnalyzeRankList)
                .addParams("merchantId", BaseApplication.getUserBean().getBusinessId())
                .addParams("way", way+"")
                .addParams("type", type+"")
                .build().execute(myStringCallBack);
    }
}
