/*
 * Inner list adapter for the orders inside one settlement group, showing order number, settled
 * amount and settlement time.
 */
package com.dd2007.app.shopkeeper.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalJiesuanListResponse;

public class ListCapitalHomeItemAdapter extends BaseQuickAdapter<CapitalJiesuanListResponse.DataBean.OrderMainlistBean, BaseViewHolder> {
    public ListCapitalHomeItemAdapter() {
        super(R.layout.listitem_capital_home_item, null);
    }


    @Override
    protected void convert(final BaseViewHolder helper, CapitalJiesuanListResponse.DataBean.OrderMainlistBean item) {
        // Concatenating with an empty string makes each value text whatever its type; a null value
        // shows as the word null.
        helper.setText(R.id.tv_listtitle1,""+item.getIndentNo())
                .setText(R.id.tv_listtitle2,""+item.getJsMoney())
                .setText(R.id.tv_listtitle3,""+item.getJsTime());
    }
}
