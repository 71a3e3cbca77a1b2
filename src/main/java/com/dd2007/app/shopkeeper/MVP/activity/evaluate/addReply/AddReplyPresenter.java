/*
 * Passes the reply through to AddReplyModel and reads the server response. On success it tells the
 * view to close; otherwise it shows the server's message.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.addReply;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseResult;

public class AddReplyPresenter extends BasePresenter<AddReplyContract.View> implements AddReplyContract.Presenter {
    private AddReplyContract.Model mModel;

    public AddReplyPresenter(String className) {
        mModel=new AddReplyModel(className);
    }

    @Override
    public void addReply(String replyContent, String evaluateId) {
        mModel.addReply(replyContent, evaluateId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // If parsing yields null, the response is dropped: the view gets neither success
                // nor a message.
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult!=null){
                    if (baseResult.isState()){
                        getView().addReplyTrue();
                    }else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }
}
