/*
 * Full-screen viewer for one image: the address comes from the IMAGE_URL intent extra, Glide loads
 * it into ivImageShow with caching turned off, and a tap on the image closes the screen. The
 * presenter holds only a model, and the contract interfaces are empty, so all the work happens in
 * initViews and the click handler.
 */
package com.dd2007.app.shopkeeper.MVP.activity.ImageShow;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity;

public class ImageShowActivity extends BaseActivity<ImageShowContract.View, ImageShowPresenter> implements ImageShowContract.View {


    @BindView(R.id.iv_image_show)
    ImageView ivImageShow;
    /**
     * Intent extra key that callers use to pass the image address to this screen.
     */
    public static final String IMAGE_URL = "imageUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_image_show);
    }

    @Override
    protected ImageShowPresenter createPresenter() {
        return new ImageShowPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);

        // Null when the caller did not put the extra.
        String path = getIntent().getStringExtra(IMAGE_URL);

        RequestOptions options = new RequestOptions();
        //错误图片
        options.error(R.mipmap.imgis_none);
        //禁用掉Glide的内存缓存
        options.skipMemoryCache(true);
        // 不使用磁盘缓存
        options.diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(this).load(path).apply(options).into(ivImageShow);


    }

    @Override
    protected void initEvents() {

    }

    @OnClick(R.id.iv_image_show)
    public void onViewClicked() {
        finish();
    }
}
