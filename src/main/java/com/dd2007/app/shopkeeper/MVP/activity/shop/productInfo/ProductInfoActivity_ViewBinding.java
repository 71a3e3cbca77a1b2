/*
 * Fills a ProductInfoActivity's bound view fields and wires its evaluation link to onViewClicked,
 * then clears them again on unbind. The constructor runs the base binding first, then looks up
 * each view by id in the source and casts it to the field's type. The tv_look_evaluate view is
 * kept in its own field so unbind can detach its listener.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ProductInfoActivity_ViewBinding<T extends ProductInfoActivity> extends BaseActivity_ViewBinding<T> {
  private View tvLookEvaluate;

  public ProductInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view has another type.
    target.ratProductStar = finder.findRequiredViewAsType(source, R.id.rat_product_star, "field 'ratProductStar'", RatingBar.class);
    target.tvProductStar = finder.findRequiredViewAsType(source, R.id.tv_product_star, "field 'tvProductStar'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvProductName = finder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductMoney = finder.findRequiredViewAsType(source, R.id.tv_product_money, "field 'tvProductMoney'", TextView.class);
    target.tvProductTotal = finder.findRequiredViewAsType(source, R.id.tv_product_total, "field 'tvProductTotal'", TextView.class);
    target.tvProductEvaluateCounts = finder.findRequiredViewAsType(source, R.id.tv_product_evaluate_counts, "field 'tvProductEvaluateCounts'", TextView.class);
    target.tvStockNum = finder.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_look_evaluate, "method 'onViewClicked'");
    tvLookEvaluate = view;
    // The debouncing listener drops taps that come in quick succession after one is handled, so a
    // double tap opens one evaluation screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is held in a local before the superclass unbind runs, and the fields below are
    // cleared through that copy.
    T target = this.target;
    super.unbind();
    // Clearing the fields drops the activity's references to its views.
    target.ratProductStar = null;
    target.tvProductStar = null;
    target.mRecyclerView = null;
    target.webView = null;
    target.tvProductName = null;
    target.tvProductMoney = null;
    target.tvProductTotal = null;
    target.tvProductEvaluateCounts = null;
    target.tvStockNum = null;
    target.banner = null;

    // Detaching the listener stops a later tap from reaching the activity.
    tvLookEvaluate.setOnClickListener(null);
    tvLookEvaluate = null;
  }
}
