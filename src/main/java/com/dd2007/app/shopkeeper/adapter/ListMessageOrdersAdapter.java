/*
 * Fills the nested product list inside multi-product order messages. Each row shows the product
 * name and, in the money view, the quantity prefixed with "x", so 3 becomes "x3".
 */
package com.dd2007.app.shopkeeper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.MessageListResponse;

/**
 * 消息列表页面里面的商品列表
 */
public class ListMessageOrdersAdapter extends BaseQuickAdapter<MessageListResponse.DataBean.DataBeanX, BaseViewHolder> {

    public ListMessageOrdersAdapter() {
        super(R.layout.listitem_message_orders, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListResponse.DataBean.DataBeanX item) {

        helper.setText(R.id.tv_product_name, item.getProductName())
                .setText(R.id.tv_product_money, "x" + item.getProductNum());
    }
}
