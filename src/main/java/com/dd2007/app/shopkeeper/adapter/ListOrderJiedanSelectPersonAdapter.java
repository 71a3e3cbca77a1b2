/*
 * Lists the service persons to choose from when accepting an order and shows each name. A tap on
 * the row's ll_select_person container goes to the adapter's item-child click listener, which
 * receives the view and its position.
 */
package com.dd2007.app.shopkeeper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;

/**
 * 订单接单选择人员
 */
public class ListOrderJiedanSelectPersonAdapter extends BaseQuickAdapter<ServicePersonsResponse.DataBean, BaseViewHolder> {

    public ListOrderJiedanSelectPersonAdapter() {
        super(R.layout.listitem_order_select_person, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServicePersonsResponse.DataBean item) {
        helper.setText(R.id.tv_house_detail, item.getServiceName());
        helper.addOnClickListener(R.id.ll_select_person);
    }
}
