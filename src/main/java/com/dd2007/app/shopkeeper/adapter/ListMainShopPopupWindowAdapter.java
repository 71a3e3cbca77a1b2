/*
 * Lists selectable shops for a popup on the home page and puts each entry's text into a single
 * text view; it adds no child-click wiring of its own.
 */
package com.dd2007.app.shopkeeper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.SelectShopIdsResponse;

/**
 * 首页店铺显示选择页面
 */
public class ListMainShopPopupWindowAdapter extends BaseQuickAdapter<SelectShopIdsResponse.DataBean, BaseViewHolder> {

    public ListMainShopPopupWindowAdapter() {
        super(R.layout.listitem_main_popup_shop, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectShopIdsResponse.DataBean item) {
        helper.setText(R.id.tv_house_detail, item.getText());
    }
}
