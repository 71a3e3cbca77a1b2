/*
 * Draws one ranking row as a coloured bar plus a name and a number; the bar's width comes straight
 * from the item's rank value.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.RankingBean;

/**
 * 排行列表页面
 */
public class ListRankingAdapter extends BaseQuickAdapter<RankingBean, BaseViewHolder> {

    public ListRankingAdapter() {
        super(R.layout.listitem_ranking, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RankingBean item) {

        Context context = helper.itemView.getContext();
        ImageView ivRank = helper.getView(R.id.iv_rank);
        ivRank.setAdjustViewBounds(true);  //set the ImageView bounds to match the Drawable's dimensions
        ViewGroup.LayoutParams para = ivRank.getLayoutParams();
        // Sizes are raw pixels: the height is fixed at 60 and the width equals getRanknum, so a
        // value of 200 gives a 200×60 px bar at any screen density.
        para.height = 60;
        para.width = item.getRanknum();
        ivRank.setLayoutParams(para);

        // getColor must return a colour resource id, which is resolved through the context's
        // resources.
        ivRank.setBackgroundColor(context.getResources().getColor(item.getColor()));

        helper.setText(R.id.tv_rank_name, item.getName())
                .setText(R.id.tv_rank_num, "" + item.getNum());
    }
}
