/*
 * Collects a reason and one to three proof images for turning down a refund, then submits them in
 * two steps through RejectCausePresenter. Pressing the right title button checks the text and the
 * image list and uploads the images under the order's main id. The presenter then passes the
 * returned attachment id back through disRefund, which reads the text again and sends the
 * rejection. When that succeeds, orderTypeChange posts a CancelOrderEvent with the order number,
 * reports RESULT_OK and closes the screen. selectList1 is shared by the picker, the grid adapter
 * and the upload.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.reject_cause;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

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

public class RejectCauseActivity extends BaseActivity<RejectCauseContract.View, RejectCausePresenter> implements RejectCauseContract.View {
    @BindView(R.id.edt_cancel_cause)
    EditText edtCancelCause;
    private OrderInfoBean orderBean;
    private String refundMoney ="";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private GridImageAdapter adapter;
    private List<LocalMedia> selectList1 = new ArrayList<>();
    public static final String REFUND_MONEY = "refundMoney";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read before the layout is set. The order bean is needed later for its
        // main id and order number, and refundMoney is passed unchanged to the rejection request.
        orderBean = (OrderInfoBean) getIntent().getSerializableExtra("orderBean");
        refundMoney = getIntent().getStringExtra(REFUND_MONEY);

        setView(R.layout.activity_reject_cause);
    }

    @Override
    protected RejectCausePresenter createPresenter() {
        return new RejectCausePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("拒绝原因");
        setLeftButtonImage(R.mipmap.ic_back_white);
        setRightTextButtonText("提交");

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new GridImageAdapter(this, onAddPicClickListener1);


        // The adapter gets the same list that the upload later reads, and it shows at most three
        // images, matching the picker limit.
        adapter.setList(selectList1);
        adapter.setSelectMax(3);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onRightTextButtonClick(View view) {
        String cancelCause = edtCancelCause.getText().toString().trim();
        if (TextUtils.isEmpty(cancelCause)) {
            showMsg("请填写取消原因");
            return;
        }
        if (selectList1.size() < 1) {
            showMsg("请选择取消凭证");
            return;
        }

        mPresenter.upLoadImg(selectList1, orderBean.getMainId());

    }
    public static final int CHOOSE_1 = 101;

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener1 = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(RejectCauseActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .compress(true)
                    .previewImage(false)
                    .selectionMedia(selectList1)
                    .forResult(CHOOSE_1);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case CHOOSE_1:
                    // The picker returns a new list, so the field is replaced and the adapter is
                    // pointed at it again; the next gallery open preselects these images.
                    selectList1 = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList1);
                    break;
            }
        }
    }

    @Override
    public void disRefund(String ownAttaId) {
        // The reason is read again here instead of being kept from the submit click, so any edit
        // made while the upload runs is the text that gets sent.
        String cancelCause = edtCancelCause.getText().toString().trim();
        mPresenter.disRefund(cancelCause, ownAttaId, refundMoney, orderBean);
    }

    @Override
    public void orderTypeChange() {
        EventBus.getDefault().post(new CancelOrderEvent(orderBean.getIndentNo()));
        setResult(RESULT_OK);
        finish();
    }
}
