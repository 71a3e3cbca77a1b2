/*
 * Supplies the Unbinder for RefundOrderActivity by building a RefundOrderActivity_ViewBinding over
 * the given finder and source, so the view lookups and click wiring all happen at bind time.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.refund_order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundOrderActivity_ViewBinder implements ViewBinder<RefundOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundOrderActivity target, Object source) {
    return new RefundOrderActivity_ViewBinding<>(target, finder, source);
  }
}
