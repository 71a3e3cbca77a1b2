/*
 * Shows one store's detail page. initData reads the store id from the intent and starts three
 * independent requests for products, store info and ratings. Each reply arrives in its own view
 * callback, in whatever order the network returns them. The store-info callback also builds the
 * image address, loads the logo with Glide, and starts a background thread that makes a blurred
 * copy for the header; handler hands that copy back. Tapping the logo opens ImageShowActivity, and
 * tapping a product opens ProductInfoActivity.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopInfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.ImageShow.ImageShowActivity;
import com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo.ProductInfoActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListProductInfoAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ProductListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopEvaluateResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopInfoResponse;
import com.dd2007.app.shopkeeper.utils.FastBlurUtil;

import java.util.List;

public class ShopInfoActivity extends BaseActivity<ShopInfoContract.View, ShopInfoPresenter> implements ShopInfoContract.View {
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.rat_shop_star)
    RatingBar ratShopStar;
    @BindView(R.id.tv_shop_star)
    TextView tvShopStar;
    @BindView(R.id.rat_product_star)
    RatingBar ratProductStar;
    @BindView(R.id.tv_product_star)
    TextView tvProductStar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initViews before initData issues the product request whose reply later fills it.
     */
    private ListProductInfoAdapter adapter;

    /**
     * 参数
     */
    public static final String SHOP_ID = "shopId";
    /**
     * initData overwrites this with the intent extra, which is null if the caller supplied none.
     */
    private String shopId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_shop_info);
    }

    @Override
    protected ShopInfoPresenter createPresenter() {
        return new ShopInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);

        setTopTitle("店铺详情");
        setLeftButtonImage(R.mipmap.ic_back_white);

        //初始化recyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListProductInfoAdapter();
        mRecyclerView.setAdapter(adapter);

        initData();
    }

    /**
     * The three queries do not depend on each other, so the order of these calls does not fix the
     * order of their replies.
     */
    private void initData() {
        //获取门店id
        shopId = getIntent().getStringExtra(SHOP_ID);

        //查询门店产品信息
        mPresenter.queryProductMessageByShopId(shopId);
        //查询店铺信息
        mPresenter.queryShopMessageByShopId(shopId);
        //查询评价信息
        mPresenter.queryShopEvaluateInfo(shopId);
    }

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductListResponse.DataBean dataBean = (ProductListResponse.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString(ProductInfoActivity.PRODUCT_ID, dataBean.getId());
                startActivity(ProductInfoActivity.class, bundle);
            }
        });

    }

    @Override
    public void setShopMessageBean(ShopInfoResponse.DataBean dataBean) {
        tvShopName.setText(dataBean.getShopName());
        tvSale.setText("销量" + dataBean.getSaleNum());
        tvVisit.setText("访问量" + dataBean.getVisitNum());

        // Kept in a field because onViewClicked reuses it. It stays null until this callback runs,
        // which is the case the empty check there covers.
        shopPhotoUrl = "http://shop.example/shop/" + dataBean.getShopUrl();

        // Memory and disk caching are both switched off, so each visit fetches the image again.
        // The error placeholder shows if the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.ic_shopimgnone)
                //不使用内存缓存
                .skipMemoryCache(true)
                //不使用磁盘缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        //加载店铺图片
        Glide.with(this)
                .load(shopPhotoUrl)
                .apply(requestOptions)
                .into(ivShop);

        // The blurred background is built on a separate thread; see dimBg.
        dimBg(shopPhotoUrl);

    }

    @Override
    public void setShopEvaluateBean(ShopEvaluateResponse.DataBean dataBean) {
        tvEvaluate.setText("评价" + dataBean.getEvaluateCounts());
        tvShopStar.setText(dataBean.getShopAverage());
        tvProductStar.setText(dataBean.getProductAverage());
        // The averages arrive as strings. They are shown as text as they are and parsed with
        // Float.valueOf for the bars, so "4.5" gives 4.5 stars.
        ratShopStar.setRating(Float.valueOf(dataBean.getShopAverage()));
        ratProductStar.setRating(Float.valueOf(dataBean.getProductAverage()));
    }

    @Override
    public void setProductList(List<ProductListResponse.DataBean> dataBeans) {
        adapter.setNewData(dataBeans);
    }


    /**
     * 图片的模糊处理
     */
    Bitmap blurBitmap;
    private String shopPhotoUrl;

    /**
     * Fetches the image at url on a new thread through FastBlurUtil.GetUrlBitmap with
     * downScaleFactor 6. It stores the result in blurBitmap, then sends an empty message so that
     * handler applies it.
     */
    private void dimBg(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int downScaleFactor = 6;
                //图像的模糊程度
                blurBitmap = FastBlurUtil.GetUrlBitmap(url, downScaleFactor);
                // The message carries no data. The handler reads blurBitmap instead.
                handler.sendEmptyMessage(0);
            }
        }).start();
    }


    /**
     * Created as a field during construction on the main thread, so its messages are handled
     * there, where ivShopBg may be changed. A null blurBitmap leaves the background as it was.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (blurBitmap != null) {
                ivShopBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivShopBg.setImageBitmap(blurBitmap);
            }
        }
    };

    /**
     * Wired by the generated binding. Does nothing until the store info has supplied an image
     * address.
     */
    @OnClick(R.id.iv_shop)
    public void onViewClicked() {
        if (!TextUtils.isEmpty(shopPhotoUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString(ImageShowActivity.IMAGE_URL, shopPhotoUrl);
            startActivity(ImageShowActivity.class, bundle);
        }
    }


}
