/*
 * Binds one product per row: the lowest price, the star score as text and on a rating bar, the
 * name, the sales and review counts, and the product picture. Pictures load from the image host
 * with both memory and disk caching turned off, so each bind fetches the image again. A tap opens
 * ImageShowActivity with the same URL.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.MVP.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ProductListResponse;

/**
 * 商品列表页面
 */
public class ListProductInfoAdapter extends BaseQuickAdapter<ProductListResponse.DataBean, BaseViewHolder> {

    public ListProductInfoAdapter() {
        super(R.layout.listitem_product_info, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListResponse.DataBean item) {
        // getProductStar goes through Float.valueOf for both the text and the rating bar, so a
        // score of 4.5 shows as "4.5".
        helper.setText(R.id.tv_money, "¥" + item.getMinPrice())
                .setText(R.id.tv_product_star, "" + Float.valueOf(item.getProductStar()))
                .setText(R.id.tv_product_name, item.getProductName())
                .setText(R.id.tv_sale, "销量：" + item.getSaleNum())
                .setText(R.id.tv_evaluate, "评价：" + item.getProductEvaluateCounts());

        RatingBar ratProductStar = helper.getView(R.id.rat_product_star);
        ratProductStar.setRating(Float.valueOf(item.getProductStar()));

        ImageView ivProduct = helper.getView(R.id.iv_product);
        // Only the first URL is used. With no URLs, the row shows the placeholder and no tap, not
        // what a recycled row held before.
        if (item.getUrl() != null && !item.getUrl().isEmpty()) {
            String imgUrl = "http://images.example/shop/" + item.getUrl().get(0);

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.mipmap.ic_shopimgnone);
            // With both caches skipped, every bind reloads the image over the network and never
            // serves an older cached copy.
            requestOptions.skipMemoryCache(true);
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(helper.itemView.getContext()).load(imgUrl).apply(requestOptions).into(ivProduct);

            // imgUrl is read inside the listener, so it must stay effectively final; it is
            // assigned only once.
            ivProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping opens the full-size viewer with the same URL.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        // mContext is the context held by the base adapter.
                        Intent intent = new Intent(mContext, ImageShowActivity.class);
                        intent.putExtra(ImageShowActivity.IMAGE_URL, imgUrl);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            // Clearing the Glide request first stops a pending load for the earlier item from
            // overwriting the placeholder.
            Glide.with(helper.itemView.getContext()).clear(ivProduct);
            ivProduct.setImageResource(R.mipmap.ic_shopimgnone);
            ivProduct.setOnClickListener(null);
        }
    }

}
