/*
 * Connects a ProductInfoActivity to a new ProductInfoActivity_ViewBinding, which fills its views
 * and click handler, and returns it as the Unbinder that releases them.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductInfoActivity_ViewBinder implements ViewBinder<ProductInfoActivity> {
  @Override public Unbinder bind(Finder finder, ProductInfoActivity target, Object source) {
    return new ProductInfoActivity_ViewBinding<>(target, finder, source);
  }
}
