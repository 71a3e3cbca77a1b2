/*
 * Shows a paged, pull-to-refresh list of orders of one type, which comes from the fragment's
 * arguments, and drives the actions on each order through the MVP presenter. Tapping a button on a
 * row stores that order in orderBean and asks the presenter to check the order's state with a sign
 * code. The view callback findIndentStateTrue then receives the same sign and opens a dialog or
 * screen, or sends a further request. Dialogs report back through confirm and confirmPass, which
 * send the final request for the stored order. Pages arrive in setOrderList, which keeps pageIndex
 * on the next page to fetch, and listChange lets a caller narrow the list to one shop.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.main_pager;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order.CancelOrderActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.order_info.OrderInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.refund_order.RefundOrderActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListMainOrderAdapter;
import com.dd2007.app.shopkeeper.adapter.ListMainOrderJDAdapter;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseDialogPassListener;
import com.dd2007.app.shopkeeper.base.BaseFragment;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.CancelOrderEvent;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OrderListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;
import com.dd2007.app.shopkeeper.view.dialog.OrderBeizhuOrderDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderConfirmEWMDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderConfirmOrderDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderSelectJiedanDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderYijiaOrderDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单列表
 */

public class MainOrderFragment extends BaseFragment<MainOrderContract.View, MainOrderPresenter>
        implements MainOrderContract.View, BaseDialogPassListener {
    /**
     * Argument key under which newInstance stores the order type string; initViews reads it back
     * into orderType.
     */
    public static final String TYPE = "type";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ListMainOrderAdapter mAdapter;
    private ListMainOrderJDAdapter jdAdapter;
    private View parentView;
    /**
     * Page number of the next request: reset to 1 by initData and advanced after each non-empty
     * page in setOrderList.
     */
    private int pageIndex = 1;
    private String orderType;
    /**
     * Order whose button was tapped most recently. findIndentStateTrue, confirm, confirmPass and
     * orderTypeChange all act on it, so a row button must be tapped before any of them runs.
     */
    private OrderInfoBean orderBean;
    @BindView(R.id.jd_recycler_view)
    RecyclerView jdRecyclerView;
    @BindView(R.id.iv_jd_click)
    ImageView ivJdClick;
    /**
     * Shop filter set by listChange; while it is empty, requests send BaseApplication.getShopIds()
     * instead.
     */
    private String shopId = "";

    /**
     * Use this factory rather than the constructor, because initViews calls
     * getArguments().getString(TYPE) without a null check.
     */
    public static MainOrderFragment newInstance(String text) {
        MainOrderFragment fragment = new MainOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MainOrderPresenter createPresenter() {
        return new MainOrderPresenter(ClassName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_order, container, false);
        // Views must be bound here, before onViewCreated, because initViews and initEvents use the
        // injected fields.
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews creates mAdapter, so it has to run before initEvents attaches listeners to it.
        initViews();
        initEvents();
    }

    @Override
    protected void initViews() {
        orderType = getArguments().getString(TYPE);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        initJdAdapter();
        // Requests page 1 only after both adapters exist, since setOrderList writes into mAdapter.
        initData();
    }

    @Override
    protected void initEvents() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped order; this local orderBean shadows the
                // field, so a plain row tap leaves the shared order unchanged.
                OrderInfoBean orderBean = (OrderInfoBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable(OrderInfoActivity.ORDER_BEAN, orderBean);
                startActivity(OrderInfoActivity.class, bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                orderBean = (OrderInfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_jiedan:
                        // Each state-checking button sends its own sign, and findIndentStateTrue
                        // switches on that same value, so both switches must stay in step.
                        mPresenter.findIndentState("5", orderBean.getIndentNo());
                        break;
                    case R.id.btn_boda:
                        Intent dialIntent = new Intent(
                                Intent.ACTION_DIAL, Uri.parse("tel:" + orderBean.getCustomerPhone()));
                        startActivity(dialIntent);
                        break;
                    case R.id.btn_beizhu:
                        // The remark dialog returns its text through confirmPass under
                        // btn_confirm_beizhu.
                        new OrderBeizhuOrderDialog.Builder(getContext())
                                .setBaseDialogPassListener(MainOrderFragment.this).create().show();
                        break;
                    case R.id.btn_chuli:
                        mPresenter.findIndentState("3", orderBean.getIndentNo());
                        break;
                    case R.id.btn_quxiao:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(CancelOrderActivity.ORDER_BEAN, orderBean);
                        // Cancelling opens its screen directly, with no state check first.
                        startActivity(CancelOrderActivity.class, bundle);
                        break;
                    case R.id.btn_queren_dd:
                        // Both confirm buttons send sign 1. confirmState records which button was
                        // tapped, so showConfirmOrderDialog can pick the plain confirm dialog
                        // (true) or the EWM dialog (false).
                        confirmState = true;
                        mPresenter.findIndentState("1", orderBean.getIndentNo());
                        break;
                    case R.id.btn_queren_xfm:
                        confirmState = false;
                        mPresenter.findIndentState("1", orderBean.getIndentNo());
                        break;
                    case R.id.btn_yijia:
                        mPresenter.findIndentState("4", orderBean.getIndentNo());
                        break;
                }
            }
        });
    }

    @Override
    public void findIndentStateTrue(String sign) {
        switch (sign) {
            case "1":
                // With a positive bargain money the presenter first calls queryIndentIsTwoPay;
                // otherwise the confirm dialog opens straight away.
                if (orderBean.getBargainMoney() > 0.0) {
                    mPresenter.queryIndentIsTwoPay(orderBean.getMainId());
                } else {
                    showConfirmOrderDialog();
                }
                break;
            case "5":
                // A user whose role id is SR004 takes the order itself, sent as userId;mobile
                // (userId "7" and mobile "555" give "7;555"). Other roles fetch the shop's service
                // persons and pick one in showServicePerson.
                if (BaseApplication.getUserBean().getRoleId().equals("SR004")){
                    String servicePerson = BaseApplication.getUserBean().getUserId() +";"+
                            BaseApplication.getUserBean().getMobile();
                    mPresenter.sureReciveIndent(orderBean.getMainId(), servicePerson);
                }else {
                    mPresenter.queryServicePerson(orderBean.getShopId());
                }
                break;
            case "3":
                Bundle bundle = new Bundle();
                bundle.putSerializable(RefundOrderActivity.ORDER_BEAN, orderBean);
                startActivity(RefundOrderActivity.class, bundle);
                break;
            case "4":
                new OrderYijiaOrderDialog.Builder(getContext()).setBaseDialogPassListener(MainOrderFragment.this).create().show();
                break;
        }
    }


    /**
     * Defaults to true, and only the two confirm buttons change it.
     */
    private boolean confirmState = true;

    @Override
    public void showConfirmOrderDialog() {
        if (confirmState) {
            new OrderConfirmOrderDialog.Builder(getContext()).setBaseDialogPassListener(MainOrderFragment.this).create().show();
        } else {
            new OrderConfirmEWMDialog.Builder(getContext()).setBaseDialogPassListener(MainOrderFragment.this).create().show();
        }
    }

    @Override
    public void showServicePerson(List<ServicePersonsResponse.DataBean> list) {
        // The person chosen in this dialog comes back through confirmPass under ll_select_person
        // and is sent to sureReciveIndent.
        new OrderSelectJiedanDialog.Builder(getContext())
                .setPersons(list)
                .setBaseDialogPassListener(MainOrderFragment.this)
                .create()
                .show();
    }

    @Override
    public void confirm(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_order:
                // The plain confirm dialog has no code input, so an empty passwordEWM is sent. The
                // EWM dialog passes its entered text through confirmPass instead.
                mPresenter.serviceComplete(orderBean.getIndentNo(), "");
                break;
        }
    }

    @Override
    public void confirmPass(View view, String data) {
        // data is whatever the firing dialog hands back: a code, a remark, a bargain amount or a
        // selected person, depending on the view id.
        switch (view.getId()) {
            case R.id.btn_confirm_ewm:
                mPresenter.serviceComplete(orderBean.getIndentNo(), data);
                break;
            case R.id.btn_confirm_beizhu:
                mPresenter.updateOrderMain(data, orderBean.getMainId());
                break;
            case R.id.btn_confirm_yijia:
                mPresenter.setBargain(data, orderBean.getMainId());
                break;
            case R.id.ll_select_person:
                mPresenter.sureReciveIndent(orderBean.getMainId(), data);
                break;
        }
    }

    @Override
    public void orderTypeChange() {
        // Posts the stored order's indent number on the default EventBus.
        EventBus.getDefault().post(new CancelOrderEvent(orderBean.getIndentNo()));
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private void initJdAdapter() {
        jdRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        jdAdapter = new ListMainOrderJDAdapter();
        jdRecyclerView.setAdapter(jdAdapter);
        List<String> jdList = new ArrayList<>();
        // Three empty strings give the adapter three rows; the list starts hidden and
        // onViewClicked toggles it.
        jdList.add("");
        jdList.add("");
        jdList.add("");
        jdAdapter.setNewData(jdList);
        jdRecyclerView.setVisibility(View.GONE);
    }

    private void initAdapter() {
        mAdapter = new ListMainOrderAdapter();
        // The empty layout is attached to the RecyclerView's parent and shows whenever the adapter
        // has no rows, for example after an empty first page.
        mAdapter.setEmptyView(R.layout.listitem_main_empty, (ViewGroup) mRecyclerView.getParent());
        // Load-more requests reuse pageIndex, which setOrderList has already advanced to the next
        // page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Resetting to page 1 makes setOrderList replace the list rather than append to it, both
        // for a refresh and for a shop change.
        pageIndex = 1;
        if (mPresenter != null) {
            if (TextUtils.isEmpty(shopId)) {
                mPresenter.loadOrderIndents(pageIndex, orderType, BaseApplication.getShopIds());
            } else {
                mPresenter.loadOrderIndents(pageIndex, orderType, shopId);
            }
        }
    }

    @Override
    public void setOrderList(OrderListResponse response) {
        // The load-more spinner is finished first for every response, empty or not.
        mAdapter.loadMoreComplete();
        // A null or empty page stops further load-more. As page 1 it empties the list; a later page
        // keeps the orders already shown.
        if (response.getData() == null || response.getData().isEmpty()) {
            mSwipeRefreshLayout.setRefreshing(false);
            if (pageIndex == 1) mAdapter.setNewData(new ArrayList<>());
            mAdapter.loadMoreEnd();
            return;
        }
        if (pageIndex == 1) {
            // Only a page-1 response ends the pull-to-refresh spinner, because only initData
            // starts from page 1.
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(response.getData());
        } else {
            mAdapter.addData(response.getData());
        }
        // Example: with pageCount 3, storing page 3 moves pageIndex to 4, which is greater than 3,
        // so load-more ends.
        pageIndex++;
        if (pageIndex > response.getParms().getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }

    private void loadMore() {
        // Unlike initData, this neither resets pageIndex nor checks mPresenter for null.
        if (TextUtils.isEmpty(shopId)) {
            mPresenter.loadOrderIndents(pageIndex, orderType, BaseApplication.getShopIds());
        } else {
            mPresenter.loadOrderIndents(pageIndex, orderType, shopId);
        }
    }

    private void refresh() {
        initData();
    }

    @OnClick(R.id.iv_jd_click)
    public void onViewClicked() {
        // The arrow icon flips with the list's visibility: up while the list is shown, down while
        // it is hidden.
        if (jdRecyclerView.getVisibility() == View.GONE) {
            jdRecyclerView.setVisibility(View.VISIBLE);
            ivJdClick.setImageDrawable(getResources().getDrawable(R.mipmap.arrows_top_black));
        } else {
            jdRecyclerView.setVisibility(View.GONE);
            ivJdClick.setImageDrawable(getResources().getDrawable(R.mipmap.arrows_below_black));
        }
    }

    public void listChange(String shopId) {
        // An empty shopId leaves the previous shop filter in place and only reloads page 1.
        if (!TextUtils.isEmpty(shopId))
            this.shopId = shopId;
        initData();
    }
}
