/*
 * Feeds banner pages their pictures through Glide. It shows a placeholder when loading fails and
 * bypasses both of Glide's caches.
 */
package com.dd2007.app.shopkeeper.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.shopkeeper.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载（Glide）
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Same options as the other shop and product images: error placeholder, no caching.
        RequestOptions requestOptions = new RequestOptions();
        // Shown only when the load fails. The product screen test reads this resource off the
        // first banner page to check that failure path.
        requestOptions.error(R.mipmap.ic_shopimgnone);
        requestOptions.skipMemoryCache(true);
        // With the memory and disk caches both off, every display of a banner page fetches path
        // again.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        // Glide.with binds the request to context. path is passed through as given, whatever type
        // the banner hands over.
        Glide.with(context).load(path).apply(requestOptions).into(imageView);
    }
}
