/*
 * Fills each shop row with the shop name and a photo fetched from a fixed host followed by the
 * row's getShopUrl value.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopListDataResponse;

/**
 * 门店列表页面
 */
public class ListShopHomeAdapter extends BaseQuickAdapter<ShopListDataResponse.DataBean, BaseViewHolder> {

    public ListShopHomeAdapter() {
        // Passing null data starts the adapter with an empty list; rows arrive through
        // BaseQuickAdapter's data calls.
        super(R.layout.listitem_shop_home, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListDataResponse.DataBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName());

        ImageView ivShop = helper.getView(R.id.iv_shop);
        // Same address and options as the shop photo on the shop detail screen.
        String imgUrl = "http://shop.example/shop/" + item.getShopUrl();

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.ic_shopimgnone);
        // With the memory cache skipped and disk caching off, every bind fetches the image from
        // the network again, so a replaced photo under the same address shows on the next bind.
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mContext).load(imgUrl).apply(requestOptions).into(ivShop);
    }
}
