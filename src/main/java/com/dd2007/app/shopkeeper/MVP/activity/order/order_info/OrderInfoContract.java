/*
 * Declares the three roles of the order-detail screen. View is implemented by OrderInfoActivity.
 * Presenter lists the requests the activity makes. Model has the same requests, each taking a
 * BasePresenter MyStringCallBack through which results are returned.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.order_info;

import com.dd2007.app.shopkeeper.base.BasePresenter;
import com.dd2007.app.shopkeeper.base.BaseView;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;

import java.util.List;

public class OrderInfoContract {

    /**
     * The level given to findIndentStateTrue is the same string passed to
     * Presenter.findIndentState; the activity handles "1", "3", "4" and "5".
     */
    public interface View extends BaseView {


        /**
         * 根据订单内容显示对应pop
         */
        void findIndentStateTrue(String findLevel);


        /**
         * 显示选择接单人pop
         */
        void showServicePerson(List<ServicePersonsResponse.DataBean> data);

        /**
         * 显示确认订单dialog
         */
        void showConfirmOrderDialog();


        /**
         * 订单状态改变
         */
        void orderTypeChange();


        /**
         * 设置订单信息
         */
        void setOrderInfo(OrderInfoBean data);

    }

    /**
     * Some requests take the order number (indentNo) and others the main id (mainId). The activity
     * passes getIndentNo() or getMainId() of its orderBean to match.
     */
    public interface Presenter {

        /**
         * 查询订单状态
         */
        void findIndentState(String findLevel, String indentNo);


        /**
         * 查询是否线下二次付款
         * @param mainId
         */
        void queryIndentIsTwoPay(String mainId);

        /**
         * 查询接单人
         * @param shopId
         */
        void queryServicePerson(String shopId);

        /**
         * 查询订单详情
         */
        void queryOrderInfo(String indentNo);


        /**
         * 完成服务
         * @param indentNo
         * @param code
         */
        void serviceComplete(String indentNo, String code);



        /**
         * 修改派单人
         * @param mainId
         * @param servicePerson
         */
        void sureReciveIndent(String mainId, String servicePerson);

        /**
         * 订单备注
         * @param remark
         * @param mainId
         */
        void updateOrderMain(String remark, String mainId);

        /**
         * 议价
         * @param bargainMoney
         * @param mainId
         */
        void setBargain(String bargainMoney, String mainId);


    }

    /**
     * Each method repeats a Presenter request with a callback added. MyStringCallBack is an inner
     * class of BasePresenter, so every callback instance belongs to a presenter.
     */
    public interface Model {

        void findIndentState(String findLevel, String indentNo, BasePresenter<View>.MyStringCallBack stringCallBack);

        void queryServicePerson(String shopId, BasePresenter<View>.MyStringCallBack stringCallBack);

        void queryOrderInfo(String indentNo, BasePresenter<OrderInfoContract.View>.MyStringCallBack stringCallBack);

        /**
         * code is empty for the plain confirmation and holds the entered code for the EWM
         * confirmation.
         */
        void serviceComplete(String indentNo, String code, BasePresenter<View>.MyStringCallBack stringCallBack);

        void queryIndentIsTwoPay(String mainId, BasePresenter<View>.MyStringCallBack stringCallBack);

        /**
         * servicePerson is either "<userId>;<mobile>" for SR004 users or the value returned by the
         * person-selection dialog.
         */
        void sureReciveIndent(String mainId, String servicePerson, BasePresenter<View>.MyStringCallBack stringCallBack);

        void updateOrderMain(String remark, String mainId, BasePresenter<View>.MyStringCallBack stringCallBack);

        void setBargain(String bargainMoney, String mainId, BasePresenter<View>.MyStringCallBack stringCallBack);
    }
}
