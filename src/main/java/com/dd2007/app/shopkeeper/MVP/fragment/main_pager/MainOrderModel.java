/*
 * Builds the POST requests behind the order list screen. Each method sets one UrlStore endpoint
 * and its form parameters on the builder from initBaseOkHttpPOST, then executes it with the
 * presenter's MyStringCallBack, which receives the response. No method keeps state between calls.
 * The user-dependent values are read from BaseApplication.getUserBean() at call time.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.main_pager;

import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;

public class MainOrderModel extends BaseModel implements MainOrderContract.Model {

    public MainOrderModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void loadOrderIndents(int pageIndex, String type, String shopId, BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        // Pages are fixed at 10 orders; pageIndex is sent as decimal text, and the order type goes
        // out under the parameter name index.
        initBaseOkHttpPOST()
                .url(UrlStore.order.loadOrderIndents)
                .addParams("shopId", shopId)
                .addParams("pageSize", "10")
                .addParams("pageIndex", pageIndex + "")
                .addParams("index", type)
                .build()
                .execute(callBack);
    }

    @Override
    public void findIndentState(String sign, String indentNo, BasePresenter<MainOrderContract.View>.MyStringCallBack callback) {
        // sign is the fragment's action code, passed through unchanged so the reply can be matched
        // to the same action.
        initBaseOkHttpPOST()
                .url(UrlStore.order.findIndentState)
                .addParams("sign", sign)
                .addParams("indentNo", indentNo)
                .build().execute(callback);
    }

    @Override
    public void serviceComplete(String indentNo, String passwordEWM, BasePresenter<MainOrderContract.View>.MyStringCallBack callback) {
        // yOrFsign is always 1 here; passwordEWM is empty when the fragment's plain confirm dialog
        // triggers the request.
        initBaseOkHttpPOST()
                .url(UrlStore.order.serviceComplete)
                .addParams("yOrFsign", "1")
                .addParams("passwordEWM", passwordEWM)
                .addParams("indentNo", indentNo)
                .build().execute(callback);
    }

    @Override
    public void updateOrderMain(String sjRemark, String mainId, BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.updateOrderMain)
                .addParams("sjRemark", sjRemark)
                .addParams("mainId", mainId)
                .build().execute(callBack);
    }

    @Override
    public void queryServicePerson(String shopId, BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        // businessId and roleId come from the logged-in user, so getUserBean() must return a user
        // before this runs.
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
    public void sureReciveIndent(String mainId, String servicePerson, BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        BaseApplication.getUserBean();
        // servicePerson is sent as given: either the person picked in the selection dialog or the
        // userId;mobile string built by the fragment. sign is fixed at 1.
        initBaseOkHttpPOST()
                .url(UrlStore.order.sureReciveIndent)
                .addParams("mainId", mainId)
                .addParams("servicePerson", servicePerson)
                .addParams("sign", "1")
                .build()
                .execute(callBack);
    }

    @Override
    public void setBargain(String bargainMoney, String mainId, BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        // bargainMoney is the dialog's text sent as a string, with no numeric check here.
        initBaseOkHttpPOST()
                .url(UrlStore.order.setBargain)
                .addParams("mainId", mainId)
                .addParams("bargainMoney", bargainMoney)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryIndentIsTwoPay(String mainId, BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        // Only mainId is sent; the fragment calls this before confirming orders that carry a
        // positive bargain money.
        initBaseOkHttpPOST()
                .url(UrlStore.order.queryIndentIsTwoPay)
                .addParams("mainId", mainId)
                .build()
                .execute(callBack);
    }
}
