/*
 * Shows one refund request: the order header and its goods list first, then the refund amount,
 * time, reason and photos. From here the shop can call the customer, reject the refund or agree to
 * it. The data arrives in two stages. The order comes from the presenter when an indentNo extra is
 * present, or else from a serialized OrderInfoBean extra. setOrderInfo then requests the refund
 * attributes by mainId, and setOwnerAttr fills the lower part of the screen with them. Rejecting
 * opens RejectCauseActivity with request code 1001, and this screen closes when that activity
 * returns RESULT_OK. orderTypeChange posts a CancelOrderEvent and finishes.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.refund_order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.shopkeeper.MVP.activity.order.reject_cause.RejectCauseActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.GridRefundPhotoAdapter;
import com.dd2007.app.shopkeeper.adapter.ListRefundOrderCargoAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.CancelOrderEvent;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.OwnerAttrResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 退款详情
 */
public class RefundOrderActivity extends BaseActivity<RefundOrderContract.View, RefundOrderPresenter> implements RefundOrderContract.View {
    public static final String ORDER_BEAN = "orderBean";
    public static final String INDENT_NO = "indentNo";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_indent_no)
    TextView tvIndentNo;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_refund_content)
    TextView tvRefundContent;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.rv_refund_photo)
    RecyclerView rvRefundPhoto;

    /**
     * Holds the goods list. initViews creates it, and setOrderInfo replaces its data.
     */
    private ListRefundOrderCargoAdapter mAdapter;

    private OrderInfoBean orderBean;
    /**
     * Stays null until setOwnerAttr runs, and the reject and consent buttons check it for that
     * reason.
     */
    private OwnerAttrResponse.DataBean ownerAttrbean;
    /**
     * This starts as "" but can become null when the intent has no INDENT_NO extra.
     * TextUtils.isEmpty treats both the same way.
     */
    private String indentNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read here, and the result is decided later in initViews.
        indentNo = getIntent().getStringExtra(INDENT_NO);
        orderBean = (OrderInfoBean) getIntent().getSerializableExtra(ORDER_BEAN);
        setView(R.layout.activity_refund_order);
    }

    @Override
    protected RefundOrderPresenter createPresenter() {
        return new RefundOrderPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("退款详情");
        setLeftButtonImage(R.mipmap.ic_back_white);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        mAdapter = new ListRefundOrderCargoAdapter();
        recyclerView.setAdapter(mAdapter);

        // indentNo takes priority. If both extras are present, the server copy is loaded and the
        // passed bean stays in orderBean until setOrderInfo replaces it.
        if (!TextUtils.isEmpty(indentNo)) {
            mPresenter.queryOrderInfo(indentNo);
        } else if (orderBean != null) {
            setOrderInfo(orderBean);
        }
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void setOrderInfo(OrderInfoBean bean) {
        // The bean is stored before the refund request, so orderTypeChange and the dial button can
        // use it once this method has run.
        this.orderBean = bean;
        mPresenter.getOwnerAttr(orderBean.getMainId());
        tvCustomerName.setText(orderBean.getCustomerName());
        tvIndentNo.setText(orderBean.getIndentNo());
        mAdapter.setNewData(orderBean.getVices());
    }

    @Override
    public void setOwnerAttr(OwnerAttrResponse.DataBean bean) {
        ownerAttrbean = bean;

        // The amount is shown with a full-width yen sign and no number formatting, so it appears
        // exactly as the server returned it.
        tvRefundMoney.setText("￥" + bean.getRefundMoney());
        tvRefundTime.setText(bean.getTimeX());
        tvRefundContent.setText(bean.getRefundCause());

        // Each call creates a new three-column grid and adapter, so calling it again replaces the
        // earlier photo list instead of adding to it.
        rvRefundPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        GridRefundPhotoAdapter refundPhotoAdapter = new GridRefundPhotoAdapter();
        rvRefundPhoto.setAdapter(refundPhotoAdapter);
        refundPhotoAdapter.setNewData(bean.getPaths());
    }

    @Override
    public void orderTypeChange() {
        // The event carries the order number so other screens can react to this order, and the
        // screen then closes.
        EventBus.getDefault().post(new CancelOrderEvent(orderBean.getIndentNo()));
        finish();
    }

    @OnClick({R.id.btn_boda, R.id.btn_reject, R.id.btn_consent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_boda:
                // Until the order, and for reject and consent its refund, has loaded there is
                // nothing to act on.
                if (orderBean == null) break;
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderBean.getCustomerPhone()));
                startActivity(dialIntent);
                break;
            case R.id.btn_reject:
                if (ownerAttrbean == null) break;
                Intent intent = new Intent(RefundOrderActivity.this, RejectCauseActivity.class);
                // The key "orderBean" is a literal that has the same value as ORDER_BEAN.
                intent.putExtra("orderBean", orderBean);
                intent.putExtra(RejectCauseActivity.REFUND_MONEY, ownerAttrbean.getRefundMoney());
                // 1001 is the code onActivityResult checks to close this screen after a rejection.
                startActivityForResult(intent, 1001);
                break;
            case R.id.btn_consent:
                if (ownerAttrbean == null) break;
                // Both the order and its refund attributes go to the presenter in one call.
                mPresenter.sureRefund(orderBean, ownerAttrbean);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, for example the user backing out of
        // RejectCauseActivity, leaves this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    finish();
                    break;
            }
        }
    }
}
