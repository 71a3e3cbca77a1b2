package com.dd2007.app.shopkeeper.MVP.activity.main;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.SelectShopIdsResponse;

import java.util.List;

/**
 * Groups the Presenter, Model and View roles for the main screen.
 */
public class MainContract {


    public interface Presenter {
        void updateUserMessage();    //更新用户信息

        void selectShopId();        //获取授权店铺

        void queryIndentBelongShop(String indentNo, String passwordEWM);   //indentNo 扫码加载， passwordEWM 手动输入加载

        void serviceComplete(String indentNo, String passwordEWM);    //服务完成


        void queryMessageNoReadStateCount();    //查询未读消息数量

    }


    public interface Model {
        void updateUserMessage(BasePresenter<View>.MyStringCallBack callBack);    //更新用户信息

        void selectShopId(BasePresenter<View>.MyStringCallBack callBack);        //获取授权店铺

        /**
         * Same pairing as the presenter: one of indentNo and passwordEWM is filled, and the other
         * is "".
         */
        void queryIndentBelongShop(String indentNo, String passwordEWM, BasePresenter<View>.MyStringCallBack callBack);

        void serviceComplete(String indentNo, String passwordEWM, BasePresenter<View>.MyStringCallBack callBack);    //服务完成

        void queryMessageNoReadStateCount(BasePresenter<View>.MyStringCallBack callBack);     //查询未读消息数量
    }


    /**
     * setSelectIds builds the tabs, so refreshList depends on it having been called first.
     */
    public interface View extends BaseView {
        //获取授权店铺回调
        void setSelectIds(List<SelectShopIdsResponse.DataBean> datas);

        //查询未读消息数量回调
        void setMessageNoReadCount(String num);

        //选择店铺
        void selectShop(SelectShopIdsResponse.DataBean dataBean);

        //刷新列表
        void refreshList(String shopId);

    }
}
