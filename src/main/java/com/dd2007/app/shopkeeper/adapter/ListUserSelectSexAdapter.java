/*
 * Draws gender rows whose label comes from the row position and whose check mark shows when that
 * row's Boolean item is true.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;

/**
 * 修改性别：三行，item 表示该行是否选中
 */
public class ListUserSelectSexAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {

    /**
     * Row position 0..2 stands for gender code "1".."3" (1.男；2.女；3.保密), as in
     * UpdateUserInfoActivity.
     */
    private static final String[] SEX = {"男", "女", "保密"};

    public ListUserSelectSexAdapter() {
        super(R.layout.listitem_user_select_sex, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Boolean item) {
        // The label is picked by layout position, so the data list may hold at most three items; a
        // fourth row would index past SEX.
        helper.setText(R.id.tv_sex, SEX[helper.getLayoutPosition()]);
        helper.getView(R.id.iv_check).setVisibility(item ? View.VISIBLE : View.GONE);
    }
}
