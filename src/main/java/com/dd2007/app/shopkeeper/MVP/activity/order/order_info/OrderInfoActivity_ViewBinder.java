/*
 * Lets ButterKnife bind an OrderInfoActivity by creating an OrderInfoActivity_ViewBinding for it.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.order_info;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderInfoActivity_ViewBinder implements ViewBinder<OrderInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderInfoActivity target, Object source) {
    return new OrderInfoActivity_ViewBinding<>(target, finder, source);
  }
}
