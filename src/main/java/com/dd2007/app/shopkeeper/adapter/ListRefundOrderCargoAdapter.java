/*
 * Binds one returned item per row: its name, its spec and count, its price, and a picture from the
 * image host, with imgis_none shown if loading fails.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;

/**
 * 退货订单页面
 */
public class ListRefundOrderCargoAdapter extends BaseQuickAdapter<OrderInfoBean.VicesBean, BaseViewHolder> {

    public ListRefundOrderCargoAdapter() {
        super(R.layout.listitem_all_order_cargo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.VicesBean item) {
        Context context = helper.itemView.getContext();

        // tv_vice_money receives the spec line, such as "规格：Lx2", and tv_vice_num receives the
        // price, such as "￥30".
        helper.setText(R.id.tv_vice_name, item.getProductName())
                .setText(R.id.tv_vice_money, "规格：" + item.getProductSize() + "x" + item.getProductNum())
                .setText(R.id.tv_vice_num, "￥" + item.getProductMoney());

        ImageView ivViceIcon = helper.getView(R.id.iv_vice_icon);
        // The stored picture path is appended to a fixed host, so a null path gives a URL ending
        // in "null".
        String imgUrl = "http://images.example/shop/" + item.getProductPicture();

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.imgis_none);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(ivViceIcon);
    }
}
