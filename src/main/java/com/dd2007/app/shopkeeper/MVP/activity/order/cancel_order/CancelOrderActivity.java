/*
 * Lets a shop user cancel one order with a written reason and up to three proof images. onCreate
 * reads the OrderInfoBean passed under ORDER_BEAN, and initViews shows its refund amount and sets
 * up the image grid. Confirming starts a chain through the presenter and back: order state check,
 * then findIndentStateTrue uploads selectList1, then sureCancelIndent sends the returned
 * attachment id with the reason, then sureCancelTrue. The shared fields orderBean and selectList1
 * must stay valid until that chain ends. Success posts a CancelOrderEvent carrying the order
 * number and closes the screen.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.GridImageAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.CancelOrderEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CancelOrderActivity extends BaseActivity<CancelOrderContract.View, CancelOrderPresenter> implements CancelOrderContract.View {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.edt_cancel_cause)
    EditText edtCancelCause;
    @BindView(R.id.tv_realpay_money)
    TextView tvRealpayMoney;
    @BindView(R.id.tv_cancel_money)
    TextView tvCancelMoney;


    private GridImageAdapter adapter;                    //适配器

    /**
     * Picked images; replaced as a whole by each gallery result, so the adapter and the later
     * upload both read the newest list.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to know the result came from the gallery picker.
     */
    public static final int CHOOSE_1 = 101;

    private OrderInfoBean orderBean;
    public static final String ORDER_BEAN = "orderBean";


    @Override
    protected CancelOrderPresenter createPresenter() {
        return new CancelOrderPresenter(ClassName);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews dereferences orderBean, so an intent without this extra ends in a
        // NullPointerException there.
        orderBean = (OrderInfoBean) getIntent().getSerializableExtra(ORDER_BEAN);
        setView(R.layout.activity_cancel_order);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(R.string.cancelorder);
        setLeftButtonImage(R.mipmap.ic_back_white);
        // The amount shown is paid money plus down payment, e.g. 80.5 + 20.0 = 100.5, displayed as
        // "100.5"; a whole sum shows a trailing ".0", e.g. "100.0". The model recomputes the same
        // sum as the refund it sends.
        double realPayMoney = orderBean.getRealPayMoney() + orderBean.getDownPayment();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(CancelOrderActivity.this, onAddPicClickListener1);
        adapter.setList(selectList1);
        // Matches maxSelectNum(3) in the picker, so the grid never offers more slots than the
        // gallery allows.
        adapter.setSelectMax(3);
        mRecyclerView.setAdapter(adapter);
        tvRealpayMoney.setText(realPayMoney + "");
        tvCancelMoney.setText(realPayMoney + "");
    }

    @Override
    protected void initEvents() {

    }


    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // Checks run in a fixed order: reason first, then at least one image; only when both pass
        // does the network chain start, with sign "2" for the state check.
        String cancelCause = edtCancelCause.getText().toString().trim();
        if (TextUtils.isEmpty(cancelCause)) {
            showMsg("请填写取消原因");
        } else if (selectList1.size() < 1) {
            showMsg("请选择取消凭证");
        } else {
            mPresenter.findIndentState("2", orderBean.getIndentNo());
        }

    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener1 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(CancelOrderActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(3)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .compress(true)// 是否压缩 true or false
                    .previewImage(false)
                    .selectionMedia(selectList1)
                    .forResult(CHOOSE_1);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_1:
                    selectList1 = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList1);
                    break;
                default:
                    // 其他情况
            }
        }
    }


    /**
     * Second step of the chain, called once the state check succeeds; it uploads the images under
     * the order's mainId.
     */
    @Override
    public void findIndentStateTrue() {
        mPresenter.upLoadImg(selectList1, orderBean.getMainId());
    }

    @Override
    public void sureCancelIndent(String ownAttaId) {
        // The reason is read from the field again here, so an edit made during the upload goes
        // into the cancel request.
        mPresenter.sureCancelIndent(ownAttaId, edtCancelCause.getText().toString().trim(), orderBean);
    }

    @Override
    public void sureCancelTrue() {
        showMsg("取消成功");
        // Subscribers get only the order number, so they can find the cancelled order in their own
        // data.
        EventBus.getDefault().post(new CancelOrderEvent(orderBean.getIndentNo()));
        finish();
    }


}
