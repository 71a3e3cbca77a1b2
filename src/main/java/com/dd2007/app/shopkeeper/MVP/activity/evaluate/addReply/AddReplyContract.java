/*
 * Groups the add-reply roles: the view hears of success, the presenter takes reply text and
 * evaluation id, and the model sends them with a callback.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.addReply;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;

public class AddReplyContract {
    public interface View extends BaseView{
        void addReplyTrue();
    }

    public interface Presenter{
        void addReply(String replyContent,String evaluateId);
    }

    public interface Model{
        void addReply(String replyContent, String evaluateId, BasePresenter<View>.MyStringCallBack callBack);
    }
}
