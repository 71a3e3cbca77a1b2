/*
 * Shows one order's details to a shop user and drives the actions allowed on it. The order comes
 * either as an order number, which the presenter looks up, or as a serialized OrderInfoBean extra,
 * which is shown directly. setOrderInfo fills the views, keeps the bean in orderBean and picks the
 * visible action buttons from the order's refund, merchant and user states. Most button taps first
 * ask the presenter to check the order state with a level code. findIndentStateTrue is the View
 * callback for that check: it opens the matching dialog or screen, and dialog confirmations return
 * through confirm or confirmPass to send the final request. orderTypeChange posts a
 * CancelOrderEvent that this activity also subscribes to, so the order is queried again.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.order_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order.CancelOrderActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.refund_order.RefundOrderActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListAllOrderCargoAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseDialogPassListener;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.CancelOrderEvent;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;
import com.dd2007.app.shopkeeper.view.dialog.OrderBeizhuOrderDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderConfirmEWMDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderConfirmOrderDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderSelectJiedanDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderYijiaOrderDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */

public class OrderInfoActivity extends BaseActivity<OrderInfoContract.View, OrderInfoPresenter> implements OrderInfoContract.View, BaseDialogPassListener {

    /**
     * Extra key for the order number. When it is non-empty, the order is fetched through the
     * presenter instead of being read from ORDER_BEAN.
     */
    public static final String INDENT_NO = "indentNo";
    /**
     * Extra key for a serialized OrderInfoBean. The same key passes the current order on to
     * CancelOrderActivity and RefundOrderActivity.
     */
    public static final String ORDER_BEAN = "orderBean";

    /**
     * The bound views are assigned by OrderInfoActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_customer_info)
    TextView tvCustomerInfo;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_serve_address)
    TextView tvServeAddress;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_coupons_money)
    TextView tvCouponsMoney;
    @BindView(R.id.tv_serve_type)
    TextView tvServeType;
    @BindView(R.id.tv_indent_money)
    TextView tvIndentMoney;
    /**
     * Clicks on each button field from here through btnBeizhu are routed to onViewClicked.
     */
    @BindView(R.id.btn_boda)
    TextView btnBoda;
    @BindView(R.id.btn_quxiao)
    TextView btnQuxiao;
    @BindView(R.id.btn_tixing)
    TextView btnTixing;
    @BindView(R.id.btn_yijia)
    TextView btnYijia;
    @BindView(R.id.btn_queren_xfm)
    TextView btnQuerenXfm;
    @BindView(R.id.btn_queren_dd)
    TextView btnQuerenDd;
    @BindView(R.id.btn_chuli)
    TextView btnChuli;
    @BindView(R.id.btn_jiedan)
    TextView btnJiedan;
    @BindView(R.id.btn_beizhu)
    TextView btnBeizhu;
    /**
     * Bar holding all the action buttons. showButton hides the whole bar for finished or closed
     * orders, and for SR004 users who are not the assigned server.
     */
    @BindView(R.id.ll_btn_home)
    LinearLayout llBtnHome;
    @BindView(R.id.tv_yh_remark)
    TextView tvYhRemark;
    @BindView(R.id.rl_yh_remark)
    RelativeLayout rlYhRemark;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * getStringExtra returns null when the extra is missing, so this can become null.
     * TextUtils.isEmpty treats null the same as empty.
     */
    private String indentNo = "";
    /**
     * The order that every action reads from. It is set from the extra in onCreate and replaced on
     * each setOrderInfo.
     */
    private OrderInfoBean orderBean;//订单实体

    /**
     * Chooses the dialog showConfirmOrderDialog opens: true gives the plain order confirmation,
     * false the EWM code confirmation. It is set at click time because the dialog opens later,
     * after the state check, not in the click handler.
     */
    private boolean confirmState = true;//首先选择确认状态
    /**
     * Lists the order's line items (getVices) in the recycler view.
     */
    private ListAllOrderCargoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indentNo = getIntent().getStringExtra(INDENT_NO);
        if (getIntent().hasExtra(ORDER_BEAN)) {
            orderBean = (OrderInfoBean) getIntent().getSerializableExtra(ORDER_BEAN);
        }
        setView(R.layout.activity_order_info);
        // Paired with the unregister in onDestroy, so cancelOrderEvent only receives posts while
        // the activity exists and EventBus does not keep holding a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every posted CancelOrderEvent, including the one from
     * orderTypeChange. It reloads the order by the event's number so the screen can show the new
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrderEvent(CancelOrderEvent event) {
        mPresenter.queryOrderInfo(event.getIndentNo());
    }

    @Override
    protected OrderInfoPresenter createPresenter() {
        return new OrderInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(R.string.order_info);
        setLeftButtonImage(R.mipmap.ic_back_white);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        mAdapter = new ListAllOrderCargoAdapter();
        recyclerView.setAdapter(mAdapter);


        // The order number wins over the bean: with both extras present, the bean is ignored and
        // the order is fetched fresh. With neither present, the views stay empty.
        if(!TextUtils.isEmpty(indentNo)) {
            mPresenter.queryOrderInfo(indentNo);
        }else if(orderBean != null){
            setOrderInfo(orderBean);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent that has only ORDER_BEAN sets indentNo to null and leaves the current order
        // on screen.
        indentNo = intent.getStringExtra(INDENT_NO);
        if(!TextUtils.isEmpty(indentNo)) {
            mPresenter.queryOrderInfo(indentNo);
        }
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Every handler except btn_tixing and btn_beizhu reads orderBean, which comes from the
     * ORDER_BEAN extra or from setOrderInfo. The first argument of findIndentState is the level
     * that findIndentStateTrue switches on: "1" confirm, "3" refund, "4" bargain, "5" accept.
     */
    @OnClick({R.id.btn_boda, R.id.btn_quxiao, R.id.btn_tixing, R.id.btn_yijia, R.id.btn_queren_xfm, R.id.btn_queren_dd, R.id.btn_chuli, R.id.btn_jiedan, R.id.btn_beizhu})
    public void onViewClicked(View view) {
        // Cancel and dial act at once; bargain, confirm, refund and accept wait for
        // findIndentStateTrue.
        switch (view.getId()) {
            case R.id.btn_boda:
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is involved.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderBean.getCustomerPhone()));
                startActivity(dialIntent);
                break;
            case R.id.btn_quxiao://取消订单
                Bundle bundle = new Bundle();
                bundle.putSerializable(ORDER_BEAN, orderBean);
                startActivity(CancelOrderActivity.class, bundle);
                break;
            case R.id.btn_tixing://提醒付款
                break;
            case R.id.btn_yijia://议价
                mPresenter.findIndentState("4", orderBean.getIndentNo());
                break;
            case R.id.btn_queren_xfm://确认二维码
                // The two confirm buttons send the same level "1" and differ only in confirmState,
                // which must be set before the request.
                confirmState = false;
                mPresenter.findIndentState("1", orderBean.getIndentNo());
                break;
            case R.id.btn_queren_dd://确认订单
                confirmState = true;
                mPresenter.findIndentState("1", orderBean.getIndentNo());
                break;
            case R.id.btn_chuli://处理退款
                mPresenter.findIndentState("3", orderBean.getIndentNo());
                break;
            case R.id.btn_jiedan://接单
                mPresenter.findIndentState("5", orderBean.getIndentNo());
                break;
            case R.id.btn_beizhu://备注
                new OrderBeizhuOrderDialog.Builder(this)
                        .setBaseDialogPassListener(this)
                        .create().show();
                break;
        }
    }

    @Override
    public void findIndentStateTrue(String sign) {
        // sign is the level given to findIndentState. For "1", an order with bargainMoney above 0
        // first checks for an offline second payment: 50 calls queryIndentIsTwoPay(mainId), while
        // 0 opens the confirm dialog at once.
        switch (sign) {
            case "1":
                if (orderBean.getBargainMoney() > 0) {
                    mPresenter.queryIndentIsTwoPay(orderBean.getMainId());
                } else {
                    showConfirmOrderDialog();
                }
                break;
            case "3":
                Bundle bundle = new Bundle();
                bundle.putSerializable(ORDER_BEAN, orderBean);
                startActivity(RefundOrderActivity.class, bundle);
                break;
            case "4":
                new OrderYijiaOrderDialog.Builder(this)
                        .setBaseDialogPassListener(this)
                        .create().show();
                break;
            case "5":
                // An SR004 user accepts the order for themselves with the value
                // "<userId>;<mobile>". Any other role loads the shop's service persons, and the
                // person chosen in that dialog returns through confirmPass as ll_select_person.
                if(BaseApplication.getUserBean().getRoleId().equals("SR004")){
                    String servicePerson = BaseApplication.getUserBean().getUserId() + ";" + BaseApplication.getUserBean().getMobile();
                    mPresenter.sureReciveIndent(orderBean.getMainId(), servicePerson);
                }else {
                    mPresenter.queryServicePerson(orderBean.getShopId());
                }
                break;
        }
    }

    /**
     * 显示确认订单dialog
     */
    @Override
    public void showConfirmOrderDialog() {
        // Also part of the View contract, so it can be called outside findIndentStateTrue. It uses
        // whichever confirm button was tapped last.
        if (confirmState) {
            new OrderConfirmOrderDialog.Builder(this)
                    .setBaseDialogPassListener(this)
                    .create().show();
        } else {
            new OrderConfirmEWMDialog.Builder(this)
                    .setBaseDialogPassListener(this)
                    .create().show();
        }
    }

    @Override
    public void showServicePerson(List<ServicePersonsResponse.DataBean> list) {
        // The person picked here comes back to confirmPass as the data string sent to
        // sureReciveIndent.
        new OrderSelectJiedanDialog.Builder(this)
                .setPersons(list)
                .setBaseDialogPassListener(this)
                .create().show();
    }

    /**
     * Dialog确认按钮回调
     *
     * @param view
     */
    @Override
    public void confirm(View view) {
        // Only btn_confirm_order is handled; other ids are ignored. The plain confirmation
        // completes the service with an empty code, while the EWM path in confirmPass sends the
        // code that was entered.
        switch (view.getId()) {
            case R.id.btn_confirm_order:
                mPresenter.serviceComplete(orderBean.getIndentNo(), "");
                break;
        }
    }

    @Override
    public void confirmPass(View view, String data) {
        // data is the text the dialog collected, routed by the id of its confirm button.
        // Completion is keyed by indentNo; accepting, remarks and bargaining are keyed by mainId.
        switch (view.getId()) {
            case R.id.ll_select_person://更改派单人
                mPresenter.sureReciveIndent(orderBean.getMainId(), data);
                break;
            case R.id.btn_confirm_ewm://二维码确认订单
                mPresenter.serviceComplete(orderBean.getIndentNo(), data);
                break;
            case R.id.btn_confirm_beizhu://订单备注
                mPresenter.updateOrderMain(data, orderBean.getMainId());
                break;
            case R.id.btn_confirm_yijia://议价
                mPresenter.setBargain(data, orderBean.getMainId());
                break;

        }
    }

    @Override
    public void orderTypeChange() {
        // Any subscriber receives this, and this activity is one of them, so it re-queries the
        // same order through cancelOrderEvent.
        EventBus.getDefault().post(new CancelOrderEvent(orderBean.getIndentNo()));

    }

    /**
     * 设置订单信息
     */
    @Override
    public void setOrderInfo(OrderInfoBean bean) {
        // Stored before showButton runs, because showButton reads orderBean as well as its
        // argument, and later clicks must act on this order.
        orderBean = bean;
        tvCustomerInfo.setText("客户：" + bean.getCustomerName() + " " + bean.getCustomerPhone());
        tvServeAddress.setText(bean.getServiceAddress());
        tvOrderNo.setText(bean.getIndentNo());
        tvCouponsMoney.setText("-￥" + bean.getCouponsMoney());
        tvIndentMoney.setText("￥" + bean.getIndentMoney());
        // An empty remark shows the layout's "无", not the remark of an order shown before.
        if (!TextUtils.isEmpty(bean.getYhRemark())) {
            tvYhRemark.setText(bean.getYhRemark());
        } else {
            tvYhRemark.setText("无");
        }

        // Replaces the listed items with this order's items.
        mAdapter.setNewData(bean.getVices());

        showButton(bean);

        // A servicePattern of 1 gives the 到店服务 label; every other value gives 到家服务.
        if (bean.getServicePattern() == 1) {
            tvServeType.setText("到店服务");
        } else {
            tvServeType.setText("到家服务");
        }
    }

    /**
     * 根据订单状态显示按钮
     */
    private void showButton(OrderInfoBean item) {
        // Everything is hidden first so buttons from a previously shown order cannot stay visible.
        // Branches are tried in order: refund, merchant not accepted, accepted and paid, yhState
        // 2, then closed. For example, isRefund 0, sjState 1 and yhState 1 with payPattern 1 and
        // bargainMoney 0 shows cancel, dial and bargain under the label 待服务.
        llBtnHome.setVisibility(View.VISIBLE);
        btnBoda.setVisibility(View.GONE);
        btnQuxiao.setVisibility(View.GONE);
        btnQuerenXfm.setVisibility(View.GONE);
        btnQuerenDd.setVisibility(View.GONE);
        btnChuli.setVisibility(View.GONE);
        btnJiedan.setVisibility(View.GONE);
        btnTixing.setVisibility(View.GONE);
        btnYijia.setVisibility(View.GONE);
        btnBeizhu.setVisibility(View.GONE);
        // Every branch overwrites this default except sjState 0 with a yhState other than 0 or 1.
        // That case keeps 已关闭 while the cancel and remark buttons are shown.
        String orderType = "已关闭";

        if (item.getIsRefund() == 1) {//退款订单
            orderType = "待退款";
            btnChuli.setVisibility(View.VISIBLE);
            // For an SR004 user on an order that is not in-store, the whole bar is hidden when
            // servicePerson differs from their user id. This hides even the refund button.
            if(orderBean.getServicePattern() != 1
                    &&BaseApplication.getUserBean().getRoleId().equals("SR004")
                    &&!orderBean.getServicePerson().equals(BaseApplication.getUserBean().getUserId())){
                //不是到店服务且自己不是派单人
                llBtnHome.setVisibility(View.GONE);
            }
        } else if (item.getSjState() == 0) {//商家未接单
            btnQuxiao.setVisibility(View.VISIBLE);
            btnBeizhu.setVisibility(View.VISIBLE);
            if (item.getYhState() == 0) {
                orderType = "待付款";
                btnTixing.setVisibility(View.VISIBLE);
            } else if (item.getYhState() == 1) {
                orderType = "待接单";
                btnJiedan.setVisibility(View.VISIBLE);
                btnBoda.setVisibility(View.VISIBLE);
            }
        } else if (item.getSjState() == 1 && item.getYhState() == 1) {//商家已接单、用户已付款
            orderType = "待服务";
            btnQuxiao.setVisibility(View.VISIBLE);
            btnBoda.setVisibility(View.VISIBLE);
            // payPattern 0 shows both confirm buttons at once. payPattern 1 shows only bargain
            // until bargainMoney is non-zero. Any other value shows neither.
            if (item.getPayPattern() == 0) {//在线支付
                //显示确认订单
                btnQuerenDd.setVisibility(View.VISIBLE);
                btnQuerenXfm.setVisibility(View.VISIBLE);
            } else if (item.getPayPattern() == 1) {//到店或到家支付
                if (item.getBargainMoney() == 0) {//未议价
                    btnYijia.setVisibility(View.VISIBLE);
                } else {
                    //显示确认订单
                    btnQuerenDd.setVisibility(View.VISIBLE);
                    btnQuerenXfm.setVisibility(View.VISIBLE);
                }
            }
            if(orderBean.getServicePattern() != 1
                    &&BaseApplication.getUserBean().getRoleId().equals("SR004")
                    &&!orderBean.getServicePerson().equals(BaseApplication.getUserBean().getUserId())){
                //不是到店服务且自己不是派单人
                llBtnHome.setVisibility(View.GONE);
            }

        } else if(item.getYhState() == 2){
            orderType = "已完成";
            llBtnHome.setVisibility(View.GONE);
        }else {
            orderType = "已关闭";
            llBtnHome.setVisibility(View.GONE);
        }



        tvOrderType.setText(orderType);
    }


}
