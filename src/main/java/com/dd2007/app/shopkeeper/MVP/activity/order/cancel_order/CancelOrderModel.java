/*
 * Builds the four POST requests of the cancel flow on the base form request: order state check,
 * multipart image upload, the cancel itself, and tianJiaKuCun. Each method only fills in the URL
 * and parameters and passes the caller's callback to execute. The presenter reads every response.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.List;

public class CancelOrderModel extends BaseModel implements CancelOrderContract.Model {

    public CancelOrderModel(String className) {
        super(className);
    }


    @Override
    public void findIndentState(String sign, String indentNo, BasePresenter<CancelOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.findIndentState)
                .addParams("sign", sign)
                .addParams("indentNo", indentNo)
                .build()
                .execute(callBack);
    }

    @Override
    public void upLoadImg(List<LocalMedia> selectList, String mainId, BasePresenter<CancelOrderContract.View>.MyStringCallBack callBack) {
        PostFormBuilder formBuilder = initBaseOkHttpPOST()
                .url(UrlStore.order.upLoadImg)
                .addParams("mainId", mainId)
                .addParams("sign", "processIndent")
                .addParams("moduleId", "order")
                .addParams("moduleSign", "processIndent");

        // Each image goes under the same "files" part name. The compressed path is used, which the
        // gallery's compress(true) setting provides.
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            String[] split = localMedia.getCompressPath().split("/");
            // The upload name is the last path segment, e.g. "/storage/pics/a.jpg" gives "a.jpg".
            String name = split[split.length - 1];
            String path = localMedia.getCompressPath();
            formBuilder.addFile("files", name, new File(path));
        }
        formBuilder.build().execute(callBack);
    }

    @Override
    public void sureCancelIndent(String ownAttaId, String cancelCause, OrderInfoBean orderBean, BasePresenter<CancelOrderContract.View>.MyStringCallBack callBack) {
        // Same sum the screen displays, so the refund sent equals the amount shown.
        double realPayMoney = orderBean.getRealPayMoney() + orderBean.getDownPayment();
        String vices = "";
        List<OrderInfoBean.VicesBean> viceList = orderBean.getVices();
        // Every vice id is followed by a comma, e.g. ids 7 and 9 give "7,9,"; an empty list sends
        // an empty string.
        for (int i = 0; i < viceList.size(); i++) {
            vices += viceList.get(i).getViceId() + ",";
        }
        initBaseOkHttpPOST()
                .url(UrlStore.order.sureCancelIndent)
                .addParams("refundSign", "4")
                .addParams("isCancel", "1")
                .addParams("ownAttaId", ownAttaId)
                .addParams("cancelCause", cancelCause)
                .addParams("refundMoney", realPayMoney + "")
                .addParams("mainId", orderBean.getMainId())
                .addParams("viceId", vices)
                .addParams("indentNo", orderBean.getIndentNo())
                .build()
                .execute(callBack);
    }

    @Override
    public void tianJiaKuCun(String indentNo, BasePresenter<CancelOrderContract.View>.MyStringCallBack callback) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.tianJiaKuCun)
                .addParams("indentNo", indentNo)
                .build()
                .execute(callback);
    }


}
