/*
 * Generated binder for ShopInfoActivity. After the base class binds, it looks up each @BindView
 * field from the layout and attaches the logo's click handler. unbind reverses both steps, nulling
 * every field and detaching the listener.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopInfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

/**
* Generated code from Butter Knife. Do not modify!
*/
public class ShopInfoActivity_ViewBinding<T extends ShopInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the logo view only so that unbind can remove the click listener set on it.
   */
  private View ivShopView;

  public ShopInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivShopBg = finder.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivShopBg'", ImageView.class);
    View view;
    // Looked up once as a plain View, so the same object serves both the ivShop field and the
    // click listener.
    view = finder.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onViewClicked'");
    target.ivShop = finder.castView(view, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    ivShopView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvVisit = finder.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    target.tvSale = finder.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvEvaluate = finder.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.ratShopStar = finder.findRequiredViewAsType(source, R.id.rat_shop_star, "field 'ratShopStar'", RatingBar.class);
    target.tvShopStar = finder.findRequiredViewAsType(source, R.id.tv_shop_star, "field 'tvShopStar'", TextView.class);
    target.ratProductStar = finder.findRequiredViewAsType(source, R.id.rat_product_star, "field 'ratProductStar'", RatingBar.class);
    target.tvProductStar = finder.findRequiredViewAsType(source, R.id.tv_product_star, "field 'tvProductStar'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    // The target is copied to a local before super.unbind, so the lines below do not depend on the
    // inherited field after the base class has run.
    super.unbind();

    target.tvShopName = null;
    target.ivShopBg = null;
    target.ivShop = null;
    target.tvVisit = null;
    target.tvSale = null;
    target.tvEvaluate = null;
    target.ratShopStar = null;
    target.tvShopStar = null;
    target.ratProductStar = null;
    target.tvProductStar = null;
    target.mRecyclerView = null;

    // Detaching the listener stops a click from reaching onViewClicked after the activity's fields
    // are cleared.
    ivShopView.setOnClickListener(null);
    ivShopView = null;
  }
}
