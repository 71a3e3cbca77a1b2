/*
 * Grid adapter for product evaluation photos. It always builds the URL from the order image path,
 * whatever the photo's origin, and loads it with Glide with caching off.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;

public class GridProductEvaluatePhotoAdapter extends BaseQuickAdapter<EvaluateTypeResponse.DataBean.EvaluatePhotoBean, BaseViewHolder> {

    public GridProductEvaluatePhotoAdapter() {
        super(R.layout.griditem_evaluate_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTypeResponse.DataBean.EvaluatePhotoBean item) {
        ImageView imageView = helper.getView(R.id.iv_evaluate_photo);
        // Unlike GridEvaluatePhotoAdapter, getOrderOrUser is never read here, and cells get no
        // click handler.
        String url = "http://images.example/order/" + item.getPhotoUrl();

        // With no memory or disk cache, each bind reloads from the network; errors show
        // ic_shopimgnone.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_shopimgnone);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(helper.itemView.getContext()).load(url).apply(options)
                .into(imageView);
    }
}
