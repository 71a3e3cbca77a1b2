/*
 * Sends the reply as a POST carrying replyContent and evaluateId parameters to the add-reply URL,
 * and delivers the raw response to the presenter's callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.addReply;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class AddReplyModel extends BaseModel implements AddReplyContract.Model {
    public AddReplyModel(String className) {
        super(className);
    }

    @Override
    public void addReply(String replyContent, String evaluateId, BasePresenter<AddReplyContract.View>.MyStringCallBack callBack) {
        // The result reaches the presenter through callBack, not through a return value.
        initBaseOkHttpPOST()
                .url(UrlStore.evaluate.addReply)
                .addParams("replyContent", replyContent)
                .addParams("evaluateId", evaluateId)
                .build()
                .execute(callBack);
    }
}
