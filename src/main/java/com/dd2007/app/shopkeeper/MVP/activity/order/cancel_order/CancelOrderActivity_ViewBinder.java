/*
 * Connects CancelOrderActivity to its CancelOrderActivity_ViewBinding: each bind call builds a new
 * binding for the given target and source.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CancelOrderActivity_ViewBinder
    implements ViewBinder<CancelOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, CancelOrderActivity target, Object source) {
    return new CancelOrderActivity_ViewBinding<>(target, finder, source);
  }
}
