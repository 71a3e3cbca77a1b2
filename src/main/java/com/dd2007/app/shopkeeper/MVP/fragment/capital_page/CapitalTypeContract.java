/*
 * Contract for one tab of the capital screen, which shows either a paged Tixian list or a paged
 * Jiesuan list with its totals. Each model method takes the callback the presenter builds. The
 * presenter methods mirror them without it, and the view receives the parsed results.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.capital_page;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalJiesuanListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalOrderResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalTixianListResponse;

public class CapitalTypeContract {
    public interface View extends BaseView {
        void setCapitalTixianList(CapitalTixianListResponse tixianResponse);

        void setCapitalJiesuanList(CapitalJiesuanListResponse jiesuanResponse);

        /**
         * Receives only the data part of the totals response.
         */
        void setCapitalOrderResponse(CapitalOrderResponse.DataBean dataBean);
    }

    public interface Model {
        /**
         * index is the page number; the fragment starts it at 1.
         */
        void withDrawManagement(int index, BasePresenter<View>.MyStringCallBack callBack);

        /**
         * sign picks the Jiesuan kind; the fragment sends "0" or "1".
         */
        void queryAssetJSMoneyAndJSIndent(String sign, BasePresenter<View>.MyStringCallBack callBack);

        void assetMoneyManagement(int index, String sign, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void withDrawManagement(int index);

        void queryAssetJSMoneyAndJSIndent(String sign);

        void assetMoneyManagement(int index, String sign);
    }
}
