/*
 * Shows a fixed row layout for each String item; convert binds nothing, so every row looks the
 * same whatever the string holds.
 */
package com.dd2007.app.shopkeeper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;

/**
 * 首页结单页
 */
public class ListMainOrderJDAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListMainOrderJDAdapter() {
        super(R.layout.listitem_main_order_jd, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
