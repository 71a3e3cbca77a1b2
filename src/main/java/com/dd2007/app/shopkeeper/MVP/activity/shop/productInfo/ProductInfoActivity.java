/*
 * Shows one product's details and its customer evaluations, fetched by product id through
 * ProductInfoPresenter. The id comes from the PRODUCT_ID extra in initViews or from a later intent
 * in onNewIntent, and each time both queries are sent. Their answers come back through
 * setProductInfo and setProductEvaluateList. The image banner auto-plays only while the activity
 * is visible, and the evaluation link opens EvaluateHomeActivity with the current id.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome.EvaluateHomeActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListEvaluateProductAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ProductInfoResponse;
import com.dd2007.app.shopkeeper.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoActivity extends BaseActivity<ProductInfoContract.View, ProductInfoPresenter>
        implements ProductInfoContract.View {

    @BindView(R.id.rat_product_star)
    RatingBar ratProductStar;
    @BindView(R.id.tv_product_star)
    TextView tvProductStar;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_total)
    TextView tvProductTotal;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_product_money)
    TextView tvProductMoney;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_product_evaluate_counts)
    TextView tvProductEvaluateCounts;
    @BindView(R.id.tv_stock_num)
    TextView tvStockNum;
    @BindView(R.id.banner)
    Banner banner;//商品轮播
    /**
     * Evaluation rows; the adapter's data is replaced in full each time the evaluation list
     * arrives.
     */
    private ListEvaluateProductAdapter adapter;
    /**
     * Intent extra key under which callers pass the product id.
     */
    public final static String PRODUCT_ID = "productId";
    private String productId = "";//商品id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_product_info);
    }
    /**
     * Auto-play resumes here and is paused in onStop, so the banner only rotates while the screen
     * is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止轮播
        banner.stopAutoPlay();
    }
    @Override
    protected ProductInfoPresenter createPresenter() {
        // ClassName is passed through the presenter to ProductInfoModel.
        return new ProductInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("商品详情");
        setLeftButtonImage(R.mipmap.ic_back_white);
        //商品评价
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListEvaluateProductAdapter();
        mRecyclerView.setAdapter(adapter);
        //初始化Banner
        banner.setImageLoader(new GlideImageLoader());
        //开启自动轮播
        banner.isAutoPlay(true);
        //多久轮播一次
        banner.setDelayTime(1500);
        //指示器位置
        banner.setIndicatorGravity(0);
        // If the extra is absent, productId becomes null and is passed to both queries as is.
        productId = getIntent().getStringExtra(PRODUCT_ID);
        // The two requests run independently, so their View callbacks may arrive in either order.
        mPresenter.queryProductMessageByProductId(productId);
        mPresenter.queryProductEvaluateByProductId(productId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An empty id skips the reload and keeps the shown product's id for the evaluation link.
        String newProductId = intent.getStringExtra(PRODUCT_ID);
        if (!TextUtils.isEmpty(newProductId)) {
            productId = newProductId;
            mPresenter.queryProductMessageByProductId(productId);
            mPresenter.queryProductEvaluateByProductId(productId);
        }
    }

    @Override
    protected void initEvents() {

    }

    /**
     * 获取商品详情
     *
     * @param productInfo 商品详情
     */
    @Override
    public void setProductInfo(ProductInfoResponse.DataBean productInfo) {
        tvProductName.setText(productInfo.getProductName());
        // minPrice is the price shown, after a currency sign.
        tvProductMoney.setText("￥" + productInfo.getMinPrice());
        tvStockNum.setText("库存：" + productInfo.getStockNum());
        tvProductTotal.setText("销量：" + productInfo.getTotalNum());

        List<String> urlList = productInfo.getUrlList();
        // A null or empty list leaves the banner with its previous images and does not restart it.
        if (urlList != null && !urlList.isEmpty()) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < urlList.size(); i++) {
                // Each entry is a relative path joined to a fixed base address, so two entries
                // give two full image addresses in the same order.
                images.add("http://shop.example/shop/" + urlList.get(i));
            }
            // start() rebuilds the banner with the images just set.
            banner.setImages(images);
            //启动
            banner.start();
        }

        //设置显示的内容
        WebSettings webSettings = webView.getSettings();
        //适配屏幕
        webSettings.setUseWideViewPort(true);
        // Wide viewport together with overview mode scales the page to the WebView's width.
        webSettings.setLoadWithOverviewMode(true);
        // The description is HTML text loaded with no base URL, so it is rendered directly rather
        // than fetched.
        webView.loadDataWithBaseURL(null, productInfo.getProductDescribe(), "text/html", "utf-8", null);

    }

    /**
     * 获取商品评价列表
     *
     * @param evaluateTypeResponse 评价列表
     */
    @Override
    public void setProductEvaluateList(EvaluateTypeResponse evaluateTypeResponse) {
        // Replaces the adapter's rows with the response body. The same response also carries the
        // star score in code and the evaluation count in msg. code must be decimal text such as
        // "4.5", which sets the bar to 4.5 and shows "4.5", because Float.valueOf rejects any
        // other text.
        adapter.setNewData(evaluateTypeResponse.getData());
        //商品评价星级
        ratProductStar.setRating(Float.valueOf(evaluateTypeResponse.getCode()));
        tvProductStar.setText(evaluateTypeResponse.getCode());
        //商品评价数
        tvProductEvaluateCounts.setText("商品评价（" + evaluateTypeResponse.getMsg() + "）");
    }

    @OnClick(R.id.tv_look_evaluate)
    public void onViewClicked() {
        // Opens the evaluation screen for the current productId. onNewIntent updates that id only
        // when a non-empty id arrives.
        Bundle bundle = new Bundle();
        bundle.putString(EvaluateHomeActivity.PRODUCT_ID, productId);
        startActivity(EvaluateHomeActivity.class, bundle);
    }
}
