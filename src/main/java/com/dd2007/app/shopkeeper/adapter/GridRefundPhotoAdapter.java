/*
 * Grid adapter for refund photos. It joins each PhotoBean's file path to the order image path and
 * loads the result with Glide into the shared evaluate-photo cell.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.PhotoBean;

public class GridRefundPhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public GridRefundPhotoAdapter() {
        super(R.layout.griditem_evaluate_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoBean item) {
        ImageView imageView = helper.getView(R.id.iv_evaluate_photo);

        // PhotoBean supplies getFilePath where the evaluation beans use getPhotoUrl; both resolve
        // against the same order path.
        String url = "http://images.example/order/" + item.getFilePath();

        // Caching is off, so each bind fetches again; errors show ic_shopimgnone.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_shopimgnone);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(helper.itemView.getContext()).load(url).apply(options)
                .into(imageView);
    }
}
