package com.dd2007.app.shopkeeper.MVP.activity.message_centre;

import com.dd2007.app.shopkeeper.base.BaseModel;
import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.okhttp3.UrlStore;

public class MessageCentreModel extends BaseModel implements MessageCentreContract.Model {

    public MessageCentreModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryMessages(int index, BasePresenter<MessageCentreContract.View>.MyStringCallBack callBack) {
        // Pages are fixed at 10 items. index goes out as pageIndex, and the activity starts it at
        // 1.
        initBaseOkHttpPOST()
                .url(UrlStore.user.queryMessages)
                .addParams("softwareType","1")
                .addParams("pageIndex", "" + index)
                .addParams("pageSize", "10")
                .build().execute(callBack);
    }

    @Override
    public void updateMessage(String messageId, BasePresenter<MessageCentreContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.user.updateMessage)
                .addParams("messageId", messageId)
                .build().execute(callBack);
    }

    @Override
    public void updateMessageReadState(BasePresenter<MessageCentreContract.View>.MyStringCallBack callBack) {
        // Marks all messages read without a message id. updateMessage marks a single message.
        initBaseOkHttpPOST()
                .url(UrlStore.user.updateMessageReadState)
                .addParams("softwareType","1")
                .build().execute(callBack);
    }

}
