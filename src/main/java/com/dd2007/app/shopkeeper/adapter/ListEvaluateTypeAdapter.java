/*
 * Binds one customer review per row: the product and shop name, a masked reviewer name, the due
 * time, the star score both as text and on a rating bar, and the review text. A row shows either
 * the first merchant reply or a reply button, and shows a three-column photo grid only when the
 * review has photos. Taps on the reply button reach the adapter's child-click listener.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;

/**
 * 评价类型列表页面
 */
public class ListEvaluateTypeAdapter extends BaseQuickAdapter<EvaluateTypeResponse.DataBean, BaseViewHolder> {

    public ListEvaluateTypeAdapter() {
        super(R.layout.listitem_evaluate_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTypeResponse.DataBean item) {

        // Keeps only the last character behind two asterisks, so "张三" becomes "**三"; the name must
        // be non-null and non-empty, because substring on an empty string throws.
        String createname = item.getCreateName();
        createname = "**" + createname.substring(createname.length() - 1, createname.length());

        helper.setText(R.id.tv_product_name, item.getProductName())
                .setText(R.id.tv_shop_name, "（" + item.getShopsName() + "）")
                .setText(R.id.tv_create_name, createname)
                .setText(R.id.tv_evaluate_duetime, item.getEvaluateDueTime())
                .setText(R.id.tv_evaluate_star, "" + item.getEvaluateStar())
                .setText(R.id.tv_product_evaluate, item.getProductEvaluate());

        RatingBar ratEvaluateStar = helper.getView(R.id.rat_evaluate_star);
        ratEvaluateStar.setRating(item.getEvaluateStar());

        TextView tvReplyMessage = helper.getView(R.id.tv_reply_message);
        TextView tvReply = helper.getView(R.id.tv_reply);

        // Each branch sets both visibilities because rows are recycled, and only element 0 of the
        // reply list is shown.
        if (item.getReplyMessage() == null || item.getReplyMessage().isEmpty()) {
            tvReplyMessage.setVisibility(View.GONE);
            tvReply.setVisibility(View.VISIBLE);
        } else {
            tvReplyMessage.setVisibility(View.VISIBLE);
            tvReply.setVisibility(View.GONE);
            tvReplyMessage.setText("商家回复：" + item.getReplyMessage().get(0));
        }

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (item.getEvaluatePhoto() == null || item.getEvaluatePhoto().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and a new GridEvaluatePhotoAdapter are created on every bind
            // that has photos.
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
            GridEvaluatePhotoAdapter adapter = new GridEvaluatePhotoAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(item.getEvaluatePhoto());
        }

        helper.addOnClickListener(R.id.tv_reply);
    }
}
