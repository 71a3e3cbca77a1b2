/*
 * List adapter for product reviews. Each row masks the reviewer's name, shows time and text, and
 * shows the score both as a number and on a rating bar. When the review has photos, a four-column
 * photo grid is nested in the row.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;

public class ListEvaluateProductAdapter extends BaseQuickAdapter<EvaluateTypeResponse.DataBean, BaseViewHolder> {
    public ListEvaluateProductAdapter() {
        super(R.layout.listitem_evaluate_product, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, EvaluateTypeResponse.DataBean item) {

        String nameEnd = item.getCreateName();
        // Keeps only the final character after two asterisks, so "Abcde" shows as "**e". The name
        // must be non-null and at least one character long for substring(length - 1) to work.
        nameEnd = "**" + nameEnd.substring(nameEnd.length() - 1, nameEnd.length());
        helper.setText(R.id.tv_create_name, nameEnd)
                .setText(R.id.tv_evaluate_duetime, item.getEvaluateDueTime()) // 评论时间
                .setText(R.id.tv_product_evaluate, item.getProductEvaluate()) //评论内容
                .setText(R.id.tv_evaluate_star, item.getEvaluateStar() + "");

        final RatingBar ratEvaluateStar = helper.getView(R.id.rat_evaluate_star);
        // The same score drives both the rating bar and the text view set above.
        ratEvaluateStar.setRating(item.getEvaluateStar());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new four-column grid and GridEvaluatePhotoAdapter are set on each bind that has
        // photos. The else branch hides the list, so a recycled row never keeps an earlier
        // review's photos.
        if (item.getEvaluatePhoto() != null && !item.getEvaluatePhoto().isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(),4));
            GridEvaluatePhotoAdapter evaluatePhotoAdapter = new GridEvaluatePhotoAdapter();
            recyclerView.setAdapter(evaluatePhotoAdapter);
            evaluatePhotoAdapter.setNewData(item.getEvaluatePhoto());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }
}
