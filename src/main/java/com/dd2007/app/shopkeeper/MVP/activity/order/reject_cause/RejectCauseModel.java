/*
 * Sends the two POST requests behind a refund rejection. The first is a multipart upload of the
 * chosen images tied to the order's main id, and the second is the rejection itself, which cites
 * the id the upload returned. Neither method parses replies; both hand them to the presenter's
 * callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.reject_cause;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.List;

public class RejectCauseModel extends BaseModel implements RejectCauseContract.Model {
    public RejectCauseModel(String className) {
        super(className);
    }

    @Override
    public void upLoadImg(List<LocalMedia> selectList, String mainId, BasePresenter<RejectCauseContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST()
                .url(UrlStore.order.upLoadImg)
                .addParams("mainId", mainId)
                .addParams("sign", "processIndent")//退款凭证
                .addParams("moduleId", "order")
                .addParams("moduleSign", "processIndent");

        // Each image is attached under the same form name, files, using its compressed path, which
        // the activity's picker asks for. An empty list sends the form with no files.
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            String[] split = localMedia.getCompressPath().split("/");
            // The file name is the last path segment, so /sdcard/a/b.jpg is sent as b.jpg.
            String fileName = split[split.length - 1];
            String filePath = localMedia.getCompressPath();
            postFormBuilder.addFile("files", fileName, new File(filePath));
        }
        postFormBuilder
                .build()
                .execute(callBack);
    }

    @Override
    public void disRefund(String ddHandleResult, String ownAttaId, String refundMoney, OrderInfoBean orderBean, BasePresenter<RejectCauseContract.View>.MyStringCallBack callBack) {
        // Same total as on the refund-confirm request: the paid amount plus the down payment, sent
        // as text such as "100.0".
        double realPayMoney = orderBean.getRealPayMoney() + orderBean.getDownPayment();
        initBaseOkHttpPOST()
                .url(UrlStore.order.disRefund)
                .addParams("bsAttafileId", ownAttaId)
                .addParams("refundMoney", refundMoney)
                .addParams("mainId", orderBean.getMainId())
                .addParams("indentNo", orderBean.getIndentNo())
                .addParams("realPayMoney", realPayMoney + "")
                .addParams("ddHandleResult", ddHandleResult)
                .addParams("responsibility", "0")
                .addParams("sign", "2")
                .addParams("yOrFsign", "1")
                .build()
                .execute(callBack);
    }
}
