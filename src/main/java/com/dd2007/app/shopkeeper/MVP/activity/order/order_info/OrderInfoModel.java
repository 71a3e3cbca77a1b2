/*
 * Builds one POST request per order operation against a fixed endpoint in UrlStore and passes the
 * caller's callback to execute, so every method returns at once and its result arrives only
 * through that callback. The model keeps no state of its own and posts its arguments as given.
 * Only queryServicePerson reads more data, taking business and role ids from the user stored in
 * BaseApplication. Parsing the reply and updating the view are left to the presenter that supplies
 * the callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.order_info;

import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;

public class OrderInfoModel extends BaseModel implements OrderInfoContract.Model {
    public OrderInfoModel(String className) { super(className);}

    @Override
    public void queryOrderInfo(String indentNo, BasePresenter<OrderInfoContract.View>.MyStringCallBack callback) {
        // The order number is the only parameter, so the reply is looked up by indentNo alone.
        initBaseOkHttpPOST().url(UrlStore.order.queryOrderInfo)
                .addParams("indentNo", indentNo)
                .build().execute(callback);
    }

    @Override
    public void findIndentState(String sign, String indentNo, BasePresenter<OrderInfoContract.View>.MyStringCallBack callback) {
        // sign is posted unchanged, and the presenter later hands the same value back to the view
        // to say which state check succeeded.
        initBaseOkHttpPOST().url(UrlStore.order.findIndentState)
                .addParams("sign",sign)
                .addParams("indentNo",indentNo)
                .build().execute(callback);
    }

    @Override
    public void serviceComplete(String indentNo, String passwordEWM, BasePresenter<OrderInfoContract.View>.MyStringCallBack callback) {
        // yOrFsign is always sent as "1" whatever the arguments are, and passwordEWM is posted
        // exactly as the caller passed it.
        initBaseOkHttpPOST().url(UrlStore.order.serviceComplete)
                .addParams("yOrFsign", "1")
                .addParams("passwordEWM",passwordEWM)
                .addParams("indentNo",indentNo)
                .build().execute(callback);

    }

    @Override
    public void updateOrderMain(String sjRemark, String mainId, BasePresenter<OrderInfoContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.order.updateOrderMain)
                .addParams("sjRemark",sjRemark)
                .addParams("mainId", mainId)
                .build().execute(callBack);
    }

    @Override
    public void queryServicePerson(String shopId, BasePresenter<OrderInfoContract.View>.MyStringCallBack callBack) {
        // businessId and roleId are read from the current user, so a user must already be stored
        // in BaseApplication before this request is built.
        UserBean userBean = BaseApplication.getUserBean();
        initBaseOkHttpPOST().url(UrlStore.shop.queryServicePerson)
                .addParams("shopId", shopId)
                .addParams("businessId", userBean.getBusinessId())
                .addParams("roleId", userBean.getRoleId())
                .build().execute(callBack);
    }

    @Override
    public void sureReciveIndent(String mainId, String servicePerson, BasePresenter<OrderInfoContract.View>.MyStringCallBack callBack) {
        BaseApplication.getUserBean();
        // sign is fixed to "1" for accepting an order, and servicePerson is the value the caller
        // chose, for example from the list queryServicePerson returned.
        initBaseOkHttpPOST().url(UrlStore.order.sureReciveIndent)
                .addParams("mainId", mainId)
                .addParams("servicePerson", servicePerson)
                .addParams("sign","1")
                .build().execute(callBack);
    }

    @Override
    public void setBargain(String bargainMoney, String mainId, BasePresenter<OrderInfoContract.View>.MyStringCallBack callBack) {
        // bargainMoney travels as a string, so it is sent in whatever format the caller built.
        initBaseOkHttpPOST().url(UrlStore.order.setBargain)
                .addParams("mainId", mainId)
                .addParams("bargainMoney", bargainMoney)
                .build().execute(callBack);
    }

    @Override
    public void queryIndentIsTwoPay(String mainId, BasePresenter<OrderInfoContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.order.queryIndentIsTwoPay)
                .addParams("mainId", mainId)
                .build().execute(callBack);
    }
}
