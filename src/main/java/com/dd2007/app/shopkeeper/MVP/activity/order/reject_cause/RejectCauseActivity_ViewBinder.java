/*
 * Gives the binding framework a factory that creates a RejectCauseActivity_ViewBinding, tying the
 * reason field and the image grid to the activity.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.reject_cause;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RejectCauseActivity_ViewBinder implements ViewBinder<RejectCauseActivity> {
  @Override public Unbinder bind(Finder finder, RejectCauseActivity target, Object source) {
    return new RejectCauseActivity_ViewBinding<>(target, finder, source);
  }
}
