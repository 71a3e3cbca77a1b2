/*
 * List adapter for reviews the shop can answer. Like ListEvaluateProductAdapter, it masks the
 * reviewer name and shows time, score, text and a photo grid. It also switches between showing the
 * shop's reply and showing a reply button. Taps on that button go to the adapter's child-click
 * listener, so the screen that owns the list handles replying.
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

public class ListEvaluateProductTypeAdapter extends BaseQuickAdapter<EvaluateTypeResponse.DataBean, BaseViewHolder> {
    public ListEvaluateProductTypeAdapter() {
        super(R.layout.listitem_evaluate_product_type, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, EvaluateTypeResponse.DataBean item) {

        String nameEnd = item.getCreateName();
        // Same masking as the product list, two asterisks plus the final character, so "Abcde"
        // becomes "**e"; the name needs at least one character.
        nameEnd = "**" + nameEnd.substring(nameEnd.length() - 1, nameEnd.length());
        helper.setText(R.id.tv_create_name, nameEnd)
                .setText(R.id.tv_evaluate_duetime, item.getEvaluateDueTime()) // 评论时间
                .setText(R.id.tv_evaluate_star, item.getEvaluateStar() + "")//评论分数
                .setText(R.id.tv_product_evaluate, item.getProductEvaluate()) //评论内容
                ;

        final RatingBar ratEvaluateStar = helper.getView(R.id.rat_evaluate_star);
        ratEvaluateStar.setRating(item.getEvaluateStar());


        final TextView tvReplyMessage = helper.getView(R.id.tv_reply_message);

        final TextView tvReply = helper.getView(R.id.tv_reply);


        // Exactly one of the two views is visible. If there is any reply, only the first entry of
        // getReplyMessage() is shown after the merchant-reply label and the button is hidden. If
        // there is none, the button shows.
        if (item.getReplyMessage() != null && !item.getReplyMessage().isEmpty()) {
            tvReplyMessage.setVisibility(View.VISIBLE);
            tvReply.setVisibility(View.GONE);
            tvReplyMessage.setText("商家回复：" + item.getReplyMessage().get(0));
        } else {
            tvReplyMessage.setVisibility(View.GONE);
            tvReply.setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView =helper.getView(R.id.recycler_view);
        // Photos work as in ListEvaluateProductAdapter: a fresh four-column grid on each bind when
        // there are photos, hidden otherwise.
        if (item.getEvaluatePhoto() != null && !item.getEvaluatePhoto().isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 4));
            GridEvaluatePhotoAdapter evaluatePhotoAdapter = new GridEvaluatePhotoAdapter();
            recyclerView.setAdapter(evaluatePhotoAdapter);
            evaluatePhotoAdapter.setNewData(item.getEvaluatePhoto());
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // Registers tv_reply with BaseQuickAdapter's child-click mechanism, so a tap reaches the
        // owner's OnItemChildClickListener along with this row's position.
        helper.addOnClickListener(R.id.tv_reply);

    }
}
