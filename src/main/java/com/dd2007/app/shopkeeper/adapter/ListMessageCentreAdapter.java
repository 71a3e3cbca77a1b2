/*
 * Binds one message per row: a title taken from the remark when one is present, the send time, an
 * unread dot when the read state is 0, and a picture from the first data entry. Type 2 rows show a
 * low-stock line with the remaining count. Type 1 rows show either a single ordered product or,
 * for several products, a nested ListMessageOrdersAdapter list. Other types get only the title,
 * time, dot and picture.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.MessageListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表页面
 */
public class ListMessageCentreAdapter extends BaseQuickAdapter<MessageListResponse.DataBean, BaseViewHolder> {

    public ListMessageCentreAdapter() {
        super(R.layout.listitem_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListResponse.DataBean item) {
        Context context = helper.itemView.getContext();

        TextView tvMessageTitle = helper.getView(R.id.tv_message_title);
        ImageView ivNoreadDot = helper.getView(R.id.iv_noread_dot);
        ImageView ivMessage = helper.getView(R.id.iv_message);
        RelativeLayout rlListNo = helper.getView(R.id.rl_list_no);
        RecyclerView mRecyclerView = helper.getView(R.id.recycler_view);
        TextView tvRemark1 = helper.getView(R.id.tv_remark1);
        TextView tvRemark2 = helper.getView(R.id.tv_remark2);

        // An empty or null remark falls back to the message title.
        String title = TextUtils.isEmpty(item.getRemark()) ? item.getTitle() : item.getRemark();

        helper.setText(R.id.tv_message_title, title)
                .setText(R.id.tv_message_time, item.getSendTime());

        ivNoreadDot.setVisibility(item.getReadState() == 0 ? View.VISIBLE : View.GONE);

        List<MessageListResponse.DataBean.DataBeanX> dataS = item.getData();
        // Element 0 feeds every branch and the picture, so each message needs at least one data
        // entry.
        MessageListResponse.DataBean.DataBeanX dataBeanX = dataS.get(0);

        // For a stock reminder, the single-product block is shown, the price is cleared, and the
        // count appears after "库存剩余：" in the theme red colour.
        if (item.getType() == 2) {//库存提醒
            tvMessageTitle.setTextColor(context.getResources().getColor(R.color.themeRed));
            rlListNo.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            helper.setText(R.id.tv_product_name, dataBeanX.getProductName())
                    .setText(R.id.tv_product_money, "");
            tvRemark1.setText("库存剩余：");
            tvRemark2.setTextColor(context.getResources().getColor(R.color.black));
            tvRemark2.setText("" + dataBeanX.getProductNum());
            tvRemark2.setTextColor(context.getResources().getColor(R.color.themeRed));
        } else if (item.getType() == 1) {//订单提醒
            tvMessageTitle.setTextColor(context.getResources().getColor(R.color.black));
            // With more than one product, the nested list shows only the first two entries while
            // the summary counts all of them, so five products give two rows and "等5件商品".
            if (dataS.size() > 1) {//多件商品
                rlListNo.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                ListMessageOrdersAdapter ordersAdapter = new ListMessageOrdersAdapter();
                mRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                mRecyclerView.setAdapter(ordersAdapter);
                List<MessageListResponse.DataBean.DataBeanX> list = new ArrayList<>();
                // The bound of 2 stays in range because this branch is reached only with at least
                // two entries.
                for (int i = 0; i < 2; i++) {
                    list.add(dataS.get(i));
                }
                ordersAdapter.setNewData(list);
                tvRemark1.setText("等" + dataS.size() + "件商品");
                tvRemark2.setTextColor(context.getResources().getColor(R.color.color_f0));
                tvRemark2.setText("");
            } else {
                rlListNo.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                helper.setText(R.id.tv_product_name, dataBeanX.getProductName());

                // A sign of "1" shows the spec and count, such as "规格：Mx1". Any other sign shows a
                // pay-bill line such as "买单收款：20元". The price is shown in both cases, and the sign
                // must be non-null.
                if (dataBeanX.getSign().equals("1")) {
                    helper.setText(R.id.tv_product_money, "￥" + dataBeanX.getProductMoney());
                    tvRemark1.setText("规格：" + dataBeanX.getProductSize() + "x" + dataBeanX.getProductNum());
                    tvRemark2.setTextColor(context.getResources().getColor(R.color.color_f0));
                    tvRemark2.setText("");
                } else {
                    helper.setText(R.id.tv_product_money, "￥" + dataBeanX.getProductMoney());
                    tvRemark1.setText("买单收款：" + dataBeanX.getProductMoney() + "元");
                    tvRemark2.setTextColor(context.getResources().getColor(R.color.color_f0));
                    tvRemark2.setText("");
                }
            }
        }

        // The image is loaded for every message type and falls back to imgis_none on error.
        String imgUrl = "http://images.example/shop/" + dataBeanX.getPhotoUrl();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.imgis_none);
        Glide.with(helper.itemView.getContext()).load(imgUrl).apply(requestOptions).into(ivMessage);
    }
}
