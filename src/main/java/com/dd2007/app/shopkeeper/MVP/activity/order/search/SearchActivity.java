/*
 * Searches orders by keyword and lets the user act on each result row. The search button sends the
 * trimmed keyword to the presenter, and the results come back through setOrderList into the
 * adapter. Tapping a button in a row stores that row's order in orderBean and asks the server to
 * check the order's state under a sign code. When that check succeeds, findIndentStateTrue opens a
 * dialog, opens another screen or sends a further request. Dialog results return through confirm
 * and confirmPass, and every successful change ends in orderTypeChange. orderBean and confirmState
 * are set on the tap and read later by the asynchronous callbacks, so both must stay unchanged
 * until those callbacks arrive.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.search;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order.CancelOrderActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.order_info.OrderInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.refund_order.RefundOrderActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListSearchOrderAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseDialogPassListener;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.CancelOrderEvent;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;
import com.dd2007.app.shopkeeper.view.dialog.OrderBeizhuOrderDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderConfirmEWMDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderConfirmOrderDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderSelectJiedanDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderYijiaOrderDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the listener for every dialog it opens, so all dialog
 * results arrive in confirm or confirmPass here.
 */
public class SearchActivity extends BaseActivity<SearchContract.View, SearchPresenter> implements SearchContract.View, BaseDialogPassListener {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_close)
    RelativeLayout llClose;

    /**
     * Created in initViews; initEvents registers listeners on it, so initViews has to run first.
     */
    private ListSearchOrderAdapter adapter;
    /**
     * Records which confirm button started the current confirmation flow: true for btn_queren_dd
     * and false for btn_queren_xfm. showConfirmOrderDialog reads it later to choose between the
     * plain dialog and the QR-code dialog.
     */
    private boolean confirmState = true;

    /**
     * Holds the order from the last row whose child button was tapped; a plain row tap does not
     * set it. Every later callback acts on it, so it is null until a row button has been tapped.
     */
    private OrderInfoBean orderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_search);
    }

    @Override
    protected SearchPresenter createPresenter() {
        // ClassName passes through the presenter to the SearchModel constructor.
        return new SearchPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        // Calls this class's own override, which sizes the status-bar placeholder in the search
        // layout.
        setStatusbar(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListSearchOrderAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the whole row only opens the detail screen with the serialized order
                // and leaves orderBean unchanged.
                OrderInfoBean orderInfoBean = (OrderInfoBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable(OrderInfoActivity.ORDER_BEAN, orderInfoBean);
                startActivity(OrderInfoActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's buttons act on this order, as on the main tabs.
                orderBean = (OrderInfoBean) adapter.getData().get(position);
                // The sign codes sent here are "5" take, "3" refund, "1" confirm and "4" bargain.
                // findIndentStateTrue receives the same code once the server check passes.
                // Dialing, remarks and cancelling skip the check.
                switch (view.getId()) {
                    case R.id.btn_jiedan:
                        mPresenter.findIndentState("5", orderBean.getIndentNo());
                        break;
                    case R.id.btn_boda:
                        // ACTION_DIAL opens the dialer with the number already filled in; the user
                        // still has to place the call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderBean.getCustomerPhone())));
                        break;
                    case R.id.btn_beizhu:
                        // The remark text comes back to confirmPass under btn_confirm_beizhu.
                        new OrderBeizhuOrderDialog.Builder(SearchActivity.this).setBaseDialogPassListener(SearchActivity.this).create().show();
                        break;
                    case R.id.btn_chuli:
                        mPresenter.findIndentState("3", orderBean.getIndentNo());
                        break;
                    case R.id.btn_quxiao:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(CancelOrderActivity.ORDER_BEAN, orderBean);
                        startActivity(CancelOrderActivity.class, bundle);
                        break;
                    case R.id.btn_queren_dd:
                    case R.id.btn_queren_xfm:
                        // Both confirm buttons share one state check, and only this flag tells
                        // them apart later. For example, a tap on btn_queren_xfm sets it to false,
                        // so the QR-code dialog opens.
                        confirmState = view.getId() == R.id.btn_queren_dd;
                        mPresenter.findIndentState("1", orderBean.getIndentNo());
                        break;
                    case R.id.btn_yijia:
                        mPresenter.findIndentState("4", orderBean.getIndentNo());
                        break;
                }
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button only while the box holds text. Clearing the box through
                // ll_close comes back through this watcher and hides the button again.
                if (TextUtils.isEmpty(s.toString())) {
                    llClose.setVisibility(View.GONE);
                } else {
                    llClose.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void findIndentStateTrue(String sign) {
        switch (sign) {
            case "1": //确认接单

                //有议价金额时先查询是否二次支付，否则直接显示确认对话框
                if (orderBean.getBargainMoney() > 0) {
                    // The confirm dialog opens only if this query succeeds; on failure the
                    // presenter shows the server's message and nothing opens.
                    mPresenter.queryIndentIsTwoPay(orderBean.getMainId());
                } else {
                    showConfirmOrderDialog();
                }
                break;
            case "3": //退款订单

                Bundle bundle = new Bundle();
                bundle.putSerializable(RefundOrderActivity.ORDER_BEAN, orderBean);
                startActivity(RefundOrderActivity.class, bundle);
                break;
            case "4": //议价订单

                new OrderYijiaOrderDialog.Builder(this).setBaseDialogPassListener(this).create().show();
                break;
            case "5": //接单

                //判断接单人， 业务员： 直接抢单， 管理员 ： 显示下拉框
                if (BaseApplication.getUserBean().getRoleId().equals("SR004")) {

                    // Assigns the order to the current user. For example, userId "u1" and mobile
                    // "m1" are sent as "u1;m1".
                    String servicePerson = BaseApplication.getUserBean().getUserId() + ";" + BaseApplication.getUserBean().getMobile();
                    mPresenter.sureReciveIndent(orderBean.getMainId(), servicePerson);

                } else { //管理员

                    // The returned staff list arrives in showServicePerson, and the chosen person
                    // comes back through confirmPass under ll_select_person.
                    mPresenter.queryServicePerson(orderBean.getShopId());
                }
                break;
        }
    }

    @Override
    public void showConfirmOrderDialog() {
        // confirmState was set by whichever confirm button started this flow.
        if (confirmState) {
            OrderConfirmOrderDialog.Builder builder = new OrderConfirmOrderDialog.Builder(this);
            builder.setBaseDialogPassListener(this).create().show();
        } else {
            OrderConfirmEWMDialog.Builder builder = new OrderConfirmEWMDialog.Builder(this);
            builder.setBaseDialogPassListener(this).create().show();
        }
    }

    @Override
    public void showServicePerson(List<ServicePersonsResponse.DataBean> list) {
        OrderSelectJiedanDialog.Builder builder = new OrderSelectJiedanDialog.Builder(this);
        // The dialog reports its choice as the data string of confirmPass under ll_select_person.
        builder.setPersons(list).setBaseDialogPassListener(this).create().show();
    }

    @Override
    public void confirm(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_order:

                // Plain confirmation completes the order with an empty QR password. The QR-code
                // dialog supplies its code through confirmPass instead.
                mPresenter.serviceComplete(orderBean.getIndentNo(), "");
                break;
        }
    }

    @Override
    public void confirmPass(View view, String data) {
        switch (view.getId()) {
            case R.id.ll_select_person: //选择接单人

                mPresenter.sureReciveIndent(orderBean.getMainId(), data);
                break;
            case R.id.btn_confirm_ewm: //二维码完成订单

                mPresenter.serviceComplete(orderBean.getIndentNo(), data);
                break;
            case R.id.btn_confirm_beizhu: //添加备注

                mPresenter.updateOrderMain(data, orderBean.getMainId());
                break;
            case R.id.btn_confirm_yijia: //设置议价订单

                mPresenter.setBargain(data, orderBean.getMainId());
                break;
        }
    }

    @Override
    public void orderTypeChange() {

        // Repeats the search with the current trimmed text. Unlike btn_search, it sends the
        // request even when that text is empty.
        mPresenter.queryIndentsByCondition(edtSearch.getText().toString().trim());

        //发送取消订单事件
        CancelOrderEvent cancelOrderEvent = new CancelOrderEvent(orderBean.getIndentNo());
        // Sent after every successful change routed here, including completion, taking and
        // bargaining, not only cancellation. The event carries the order's number to subscribers
        // of CancelOrderEvent on the default bus.
        EventBus.getDefault().post(cancelOrderEvent);
    }

    @Override
    public void setStatusbar(Activity activity) {

        // Below API 19 the placeholder keeps the size set in the layout.
        if (Build.VERSION.SDK_INT >= 19) {

            View viewById = findViewById(R.id.SearchSysStatusBar);
            ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
            layoutParams.width = 0;
            // The height comes from getStatusHeight, so the placeholder takes exactly the status
            // bar's space.
            layoutParams.height = getStatusHeight(activity);
            viewById.setLayoutParams(layoutParams);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_search, R.id.ll_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
            case R.id.btn_search:

                String keyword = edtSearch.getText().toString().trim();
                // A blank or whitespace-only keyword sends no request, and the list keeps its
                // previous results.
                if (!TextUtils.isEmpty(keyword)) mPresenter.queryIndentsByCondition(keyword);
                break;
            case R.id.ll_close:

                // Clears only the text field; the result list stays as it is.
                edtSearch.setText("");
                break;
        }
    }


    @Override
    public void setOrderList(OrderListResponse response) {
        // Replaces the whole list with the response data instead of appending to it.
        adapter.setNewData(response.getData());
    }
}
