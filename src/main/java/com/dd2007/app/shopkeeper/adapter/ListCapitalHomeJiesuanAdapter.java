/*
 * Outer list adapter for settlement groups. Each row shows the settlement time, total amount and
 * order count, and holds a nested vertical list of that group's orders built with
 * ListCapitalHomeItemAdapter. Tapping a row toggles the nested list, the row background and the
 * arrow icon together, keyed on the nested list's current visibility.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalJiesuanListResponse;

public class ListCapitalHomeJiesuanAdapter extends BaseQuickAdapter<CapitalJiesuanListResponse.DataBean, BaseViewHolder> {
    public ListCapitalHomeJiesuanAdapter() {
        super(R.layout.listitem_capital_home_jiesuan, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CapitalJiesuanListResponse.DataBean item) {
        final Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_listtitle1, item.getJsTime())
                .setText(R.id.tv_listtitle2,"金额："+item.getTotalMoney())
                .setText(R.id.tv_listtitle3,"订单："+item.getNum());
        final RecyclerView itemRecyclerView = helper.getView(R.id.item_recyclerView);
        // A new layout manager and a new inner adapter are created on every bind, so the nested
        // list shows only the current item's getOrderMainlist().
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Tells the nested RecyclerView that its own size does not change when its adapter
        // contents change.
        itemRecyclerView.setHasFixedSize(true);
        ListCapitalHomeItemAdapter itemAdapter = new ListCapitalHomeItemAdapter();
        itemRecyclerView.setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getOrderMainlist());
        // Every bind starts collapsed, look included, so a recycled row never shows the previous
        // item's expanded state. Expansion is lost on scroll.
        itemRecyclerView.setVisibility(View.GONE);
        // The white background and down arrow set here match the collapsed state set just above,
        // so all three visual cues agree after binding.
        final ImageView ivArrows = helper.getView(R.id.iv_arrows);
        helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        ivArrows.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrows_below_black));

        // The listener reads visibility at tap time instead of a stored flag. GONE expands the row
        // with the divider-colored background and the up arrow; any other state collapses it.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemRecyclerView.getVisibility() == View.GONE){
                    itemRecyclerView.setVisibility(View.VISIBLE);
                    helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.dividerLine_color));
                    ivArrows.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrows_top_black));
                }else{
                    itemRecyclerView.setVisibility(View.GONE);
                    helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    ivArrows.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrows_below_black));
                }
            }
        });
    }
}
