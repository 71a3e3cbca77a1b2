package com.dd2007.app.shopkeeper.MVP.activity.message_centre;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.MessageListResponse;

public class MessageCentrePresenter extends BasePresenter<MessageCentreContract.View> implements MessageCentreContract.Presenter{

    MessageCentreContract.Model mModel;

    public MessageCentrePresenter(String ClassName) {
        mModel = new MessageCentreModel(ClassName);
    }

    @Override
    public void queryMessages(int index) {
        mModel.queryMessages(index, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // A null parse result returns without touching the view.
                MessageListResponse messageListResponse = BaseResult.parseToT(response, MessageListResponse.class);
                if (messageListResponse == null){
                    return;
                }
                if (messageListResponse.isState()){
                    getView().setMessageListResponse(messageListResponse);
                }else{
                    // When the state is false, only a message is shown. The activity's index does
                    // not advance, so the next load-more asks for the same page again.
                    getView().showMsg(messageListResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void updateMessage(String messageId) {
        mModel.updateMessage(messageId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The response is not inspected. The activity has already marked the item read
                // locally.
                super.onResponse(response, id);
            }
        });
    }

    @Override
    public void updateMessageReadState() {
        mModel.updateMessageReadState(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult == null){
                    return;
                }
                if (baseResult.isState()){
                    // After success the list is reloaded from page 1, so every item shows its new
                    // read state.
                    getView().initData();
                }else{
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }

}
