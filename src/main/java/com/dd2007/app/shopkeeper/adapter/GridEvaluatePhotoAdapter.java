/*
 * Grid adapter that shows one evaluation photo per cell. It picks an image base path from the
 * item's origin code and loads the image with Glide with all caching off. Tapping a cell opens
 * ImageShowActivity with the same URL.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.MVP.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;

public class GridEvaluatePhotoAdapter extends BaseQuickAdapter<EvaluateTypeResponse.DataBean.EvaluatePhotoBean, BaseViewHolder> {

    public GridEvaluatePhotoAdapter() {
        // No initial data is given; the list arrives later through setNewData, as the list
        // adapters here do.
        super(R.layout.griditem_evaluate_photo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateTypeResponse.DataBean.EvaluatePhotoBean item) {
        ImageView ivEvaluatePhoto = helper.getView(R.id.iv_evaluate_photo);
        //1：用户头像照片；2：订单详情照片；3：服务评论
        final String imgUrl;
        // Any code other than "1" or "2" falls to the evaluate path, not only "3". For example,
        // code "3" with photo "a.jpg" gives the evaluate base plus "a.jpg". getOrderOrUser() must
        // be non-null, since equals is called on it.
        if (item.getOrderOrUser().equals("1")) {
            imgUrl = "http://images.example/user/"  + item.getPhotoUrl();
        } else if (item.getOrderOrUser().equals("2")) {
            imgUrl = "http://images.example/order/"  + item.getPhotoUrl();
        } else {
            imgUrl = "http://images.example/evaluate/"  + item.getPhotoUrl();
        }

        // Skipping both memory and disk cache makes every bind fetch the image from the network
        // again; a failed load shows ic_shopimgnone.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_shopimgnone);
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(helper.itemView.getContext()).load(imgUrl).apply(options)
                .into(ivEvaluatePhoto);

        // imgUrl is final so the listener captures the URL built for this bind. The listener is
        // replaced on each bind, so a recycled cell never opens an earlier item's photo.
        ivEvaluatePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent( mContext, ImageShowActivity.class);
                intent.putExtra(ImageShowActivity.IMAGE_URL, imgUrl);
                mContext.startActivity(intent);
            }
        });
    }
}
