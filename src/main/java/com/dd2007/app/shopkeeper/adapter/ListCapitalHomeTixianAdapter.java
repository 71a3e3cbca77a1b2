/*
 * List adapter for withdrawal records, showing payee name, remit time, card number and amount.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalTixianListResponse;

public class ListCapitalHomeTixianAdapter extends BaseQuickAdapter<CapitalTixianListResponse.DataBean, BaseViewHolder> {
    public ListCapitalHomeTixianAdapter() {
        super(R.layout.listitem_capital_home_tixian, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CapitalTixianListResponse.DataBean item) {

        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, item.getRemitTime())
                .setText(R.id.tv_account, item.getCardNo())
                .setText(R.id.tv_money, item.getMoney());
        // When the user name is null or empty, the name slot shows the card number instead; the
        // card number also stays in its own column.
        if (TextUtils.isEmpty(item.getUserName())){
            helper.setText(R.id.tv_name, item.getCardNo());
        }
    }
}
