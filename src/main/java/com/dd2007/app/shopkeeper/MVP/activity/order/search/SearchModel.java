/*
 * Builds one POST request for each operation using initBaseOkHttpPOST from BaseModel. Each request
 * takes its URL from UrlStore and its form fields from the arguments, plus a few values read from
 * BaseApplication or fixed in the code. The request is executed with the presenter's callback, so
 * the response goes to that callback unparsed. Nothing is kept between calls.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.search;

import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;

public class SearchModel extends BaseModel implements SearchContract.Model {

    public SearchModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryIndentsByCondition(String condition, BasePresenter<SearchContract.View>.MyStringCallBack callBack) {

        // The shop scope comes from BaseApplication.getShopIds rather than from an argument; only
        // the keyword varies between searches.
        initBaseOkHttpPOST()
                .url(UrlStore.order.queryIndentsByCondition)
                .addParams("shopId", BaseApplication.getShopIds())
                .addParams("condition", condition)
                .build()
                .execute(callBack);
    }

    @Override
    public void findIndentState(String sign, String indentNo, BasePresenter<SearchContract.View>.MyStringCallBack callback) {

        // The sign code is forwarded unchanged; only the server interprets it.
        initBaseOkHttpPOST()
                .url(UrlStore.order.findIndentState)
                .addParams("sign", sign)
                .addParams("indentNo", indentNo)
                .build()
                .execute(callback);
    }

    @Override
    public void serviceComplete(String indentNo, String passwordEWM, BasePresenter<SearchContract.View>.MyStringCallBack callback) {

        // yOrFsign is always "1" here. passwordEWM may be the empty string sent by the plain
        // confirmation path.
        initBaseOkHttpPOST()
                .url(UrlStore.order.serviceComplete)
                .addParams("yOrFsign", "1")
                .addParams("passwordEWM", passwordEWM)
                .addParams("indentNo", indentNo)
                .build()
                .execute(callback);
    }

    @Override
    public void updateOrderMain(String sjRemark, String mainId, BasePresenter<SearchContract.View>.MyStringCallBack callBack) {

        initBaseOkHttpPOST()
                .url(UrlStore.order.updateOrderMain)
                .addParams("sjRemark", sjRemark)
                .addParams("mainId", mainId)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryServicePerson(String shopId, BasePresenter<SearchContract.View>.MyStringCallBack callBack) {

        // businessId and roleId come from the logged-in user, and shopId comes from the tapped
        // order.
        UserBean userBean = BaseApplication.getUserBean();
        initBaseOkHttpPOST()
                .url(UrlStore.shop.queryServicePerson)
                .addParams("shopId", shopId)
                .addParams("businessId", userBean.getBusinessId())
                .addParams("roleId", userBean.getRoleId())
                .build()
                .execute(callBack);
    }

    @Override
    public void sureReciveIndent(String mainId, String servicePerson, BasePresenter<SearchContract.View>.MyStringCallBack callBack) {

        UserBean userBean = BaseApplication.getUserBean();
        // The sign field is fixed at "1". servicePerson is either the "userId;mobile" string or
        // the staff dialog's selection.
        initBaseOkHttpPOST()
                .url(UrlStore.order.sureReciveIndent)
                .addParams("mainId", mainId)
                .addParams("servicePerson", servicePerson)
                .addParams("sign", "1")
                .build()
                .execute(callBack);
    }

    @Override
    public void setBargain(String bargainMoney, String mainId, BasePresenter<SearchContract.View>.MyStringCallBack callBack) {

        // bargainMoney is the dialog's raw text, sent without conversion.
        initBaseOkHttpPOST()
                .url(UrlStore.order.setBargain)
                .addParams("mainId", mainId)
                .addParams("bargainMoney", bargainMoney)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryIndentIsTwoPay(String mainId, BasePresenter<SearchContract.View>.MyStringCallBack callBack) {

        // Only the main order id is sent. The presenter treats a true state in the reply as
        // permission to show the confirm dialog.
        initBaseOkHttpPOST()
                .url(UrlStore.order.queryIndentIsTwoPay)
                .addParams("mainId", mainId)
                .build()
                .execute(callBack);
    }
}
