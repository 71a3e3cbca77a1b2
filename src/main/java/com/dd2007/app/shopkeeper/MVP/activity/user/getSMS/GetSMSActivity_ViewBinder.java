/*
 * Hands ButterKnife a GetSMSActivity_ViewBinding for the given activity and view source, which
 * does the actual binding.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.getSMS;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GetSMSActivity_ViewBinder implements ViewBinder<GetSMSActivity> {
  @Override public Unbinder bind(Finder finder, GetSMSActivity target, Object source) {
    return new GetSMSActivity_ViewBinding<>(target, finder, source);
  }
}
