/*
 * Sends the request for an SMS code as a POST carrying only the phone number from the
 * SetPswRequest, with the reply handed to the given callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.getSMS;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;
import com.dd2007.app.shopkeeper.okhttp3.entity.request.SetPswRequest;

public class GetSMSModel extends BaseModel implements GetSMSContract.Model {

    public GetSMSModel(String className) {
        super(className);
    }

    @Override
    public void kepRegisterSMS(SetPswRequest setPswRequest, BasePresenter<GetSMSContract.View>.MyStringCallBack callBack) {
        // Any code already set on the request is not sent here; only the phone parameter is added.
        initBaseOkHttpPOST()
                .url(UrlStore.user.kepRegisterSMS)
                .addParams("phone", setPswRequest.getPhone())
                .build()
                .execute(callBack);
    }
}
