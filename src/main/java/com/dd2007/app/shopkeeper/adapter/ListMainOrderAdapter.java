/*
 * Binds one order per row on the home list: the masked customer name, the order time and amount,
 * then the first ordered item's name, price and picture, and a spec or item-count line. showButton
 * then picks which action buttons appear from the refund flag, the two state fields, the pay
 * pattern, the bargain amount and the logged-in user's role and id, and it labels the service
 * type. All nine buttons report to the adapter's child-click listener, so the hosting screen tells
 * them apart by view id.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;

import java.util.List;

/**
 * 首页订单列表页面
 */
public class ListMainOrderAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {

    public ListMainOrderAdapter() {
        super(R.layout.listitem_main_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        Context context = helper.itemView.getContext();

        String customerName = item.getCustomerName();
        // Uses the same masking as the review list, so "李四" becomes "**四"; an empty name would
        // make substring throw.
        customerName = "**" + customerName.substring(customerName.length() - 1, customerName.length());

        helper.setText(R.id.tv_order_username, customerName)
                .setText(R.id.tv_order_time, item.getIndentTime())
                .setText(R.id.tv_order_money, "" + item.getIndentMoney());

        List<OrderInfoBean.VicesBean> vices = item.getVices();
        // Only the first item drives the name, price and picture, so the vices list must hold at
        // least one element.
        OrderInfoBean.VicesBean vicesBean = vices.get(0);
        helper.setText(R.id.tv_vice_name, vicesBean.getProductName())
                .setText(R.id.tv_vice_money, "￥" + vicesBean.getProductMoney());

        TextView tvViceSpec = helper.getView(R.id.tv_vice_spec);
        // A single item named "买单" hides the spec line. Any other single item shows "规格：" + size +
        // "x" + count, so size L with count 2 gives "规格：Lx2". Two or more items show the total
        // instead, such as "等3件商品".
        if (vices.size() == 1) {
            if (vicesBean.getProductName().equals("买单")) {
                tvViceSpec.setVisibility(View.GONE);
            } else {
                tvViceSpec.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_vice_spec, "规格：" + vicesBean.getProductSize() + "x" + vicesBean.getProductNum());
            }
        } else {
            tvViceSpec.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_vice_spec, "等" + vices.size() + "件商品");
        }

        ImageView ivViceIcon = helper.getView(R.id.iv_vice_icon);
        // The stored picture path is appended to a fixed image host, and Glide shows imgis_none if
        // loading fails.
        String imgUrl = "http://images.example/shop/" + vicesBean.getProductPicture();

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.imgis_none);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(ivViceIcon);

        showButton(helper, item);
    }

    /**
     * 按钮的显示
     *
     * @param helper
     * @param item
     */
    private void showButton(BaseViewHolder helper, final OrderInfoBean item) {
        LinearLayout llBtnHome = helper.getView(R.id.ll_btn_home);
        TextView btnBoda = helper.getView(R.id.btn_boda);
        TextView btnQuxiao = helper.getView(R.id.btn_quxiao);
        TextView btnQuerenXfm = helper.getView(R.id.btn_queren_xfm);
        TextView btnQuerenDd = helper.getView(R.id.btn_queren_dd);
        TextView btnChuli = helper.getView(R.id.btn_chuli);
        TextView btnJiedan = helper.getView(R.id.btn_jiedan);
        TextView btnTixing = helper.getView(R.id.btn_tixing);
        TextView btnYijia = helper.getView(R.id.btn_yijia);
        TextView btnBeizhu = helper.getView(R.id.btn_beizhu);

        // Every button is reset to hidden and the row to visible before the rules run, because a
        // recycled holder still carries the previous order's visibility.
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

        // Listeners are registered for all nine ids whether or not the buttons are visible; hidden
        // views receive no taps.
        helper.addOnClickListener(R.id.btn_boda)
                .addOnClickListener(R.id.btn_quxiao)
                .addOnClickListener(R.id.btn_queren_xfm)
                .addOnClickListener(R.id.btn_queren_dd)
                .addOnClickListener(R.id.btn_chuli)
                .addOnClickListener(R.id.btn_jiedan)
                .addOnClickListener(R.id.btn_tixing)
                .addOnClickListener(R.id.btn_yijia)
                .addOnClickListener(R.id.btn_beizhu);

        // A refund order shows only btn_chuli. The whole button row is hidden instead when all
        // three hold: a service pattern other than 1 (for example 0), a user role of "SR004", and
        // a service person other than that user.
        if (item.getIsRefund() == 1) {//退单
            btnChuli.setVisibility(View.VISIBLE);
            if (item.getServicePattern() != 1 && BaseApplication.getUserBean().getRoleId().equals("SR004")
                    && !item.getServicePerson().equals(BaseApplication.getUserBean().getUserId())) {
                llBtnHome.setVisibility(View.GONE);
            }
        } else {
            // A non-refund order with sjState 0 shows btn_quxiao and btn_beizhu. It adds
            // btn_tixing when yhState is 0, or btn_jiedan and btn_boda when yhState is 1; any
            // other yhState adds neither.
            if (item.getSjState() == 0) {//待接单
                btnQuxiao.setVisibility(View.VISIBLE);
                btnBeizhu.setVisibility(View.VISIBLE);
                if (item.getYhState() == 0) {
                    btnTixing.setVisibility(View.VISIBLE);
                } else if (item.getYhState() == 1) {
                    btnJiedan.setVisibility(View.VISIBLE);
                    btnBoda.setVisibility(View.VISIBLE);
                }
            } else if ((item.getSjState() == 1) && (item.getYhState() == 1)) {//接单完成
                btnQuxiao.setVisibility(View.VISIBLE);
                btnBoda.setVisibility(View.VISIBLE);
                if (item.getPayPattern() == 0) {
                    btnQuerenDd.setVisibility(View.VISIBLE);
                    btnQuerenXfm.setVisibility(View.VISIBLE);
                } else if (item.getPayPattern() == 1) {//一口价
                    if (item.getBargainMoney() == 0) {//修改金额为0
                        btnYijia.setVisibility(View.VISIBLE);
                    } else {
                        btnQuerenDd.setVisibility(View.VISIBLE);
                        btnQuerenXfm.setVisibility(View.VISIBLE);
                    }
                }
                if (item.getServicePattern() != 1 && BaseApplication.getUserBean().getRoleId().equals("SR004")
                        && !item.getServicePerson().equals(BaseApplication.getUserBean().getUserId())) {
                    llBtnHome.setVisibility(View.GONE);
                }
            } else {
                // Any other state combination, such as sjState 1 with yhState 0, shows no buttons.
                llBtnHome.setVisibility(View.GONE);
            }
        }

        // Pattern 1 is labelled in-store service, and every other value is labelled home service.
        if (item.getServicePattern() == 1) {
            helper.setText(R.id.tv_order_serve_type, "到店服务");
        } else {
            helper.setText(R.id.tv_order_serve_type, "到家服务");
        }
    }
}
