package com.dd2007.app.shopkeeper.MVP.activity.message_centre;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.MessageListResponse;

/**
 * Groups the view, presenter and model interfaces of the message centre. The model callbacks are
 * typed to this screen's View.
 */
public class MessageCentreContract {

    public interface View extends BaseView {
        void initData();
        void setMessageListResponse(MessageListResponse data);
    }

    public interface Presenter {
        /**
         * index is the 1-based page number. The model fixes the page size.
         */
        void queryMessages(int index);
        void updateMessage(String messageId);
        void updateMessageReadState();
    }

    public interface Model {
        void queryMessages(int index, BasePresenter<MessageCentreContract.View>.MyStringCallBack myStringCallBack);
        void updateMessage(String messageId, BasePresenter<MessageCentreContract.View>.MyStringCallBack myStringCallBack);
        void updateMessageReadState(BasePresenter<MessageCentreContract.View>.MyStringCallBack myStringCallBack);
    }

}
