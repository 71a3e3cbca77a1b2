/*
 * Binds an EvaluateHomeActivity's views by creating an EvaluateHomeActivity_ViewBinding, which is
 * returned as the Unbinder that later releases them.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateHomeActivity_ViewBinder implements ViewBinder<EvaluateHomeActivity> {
  @Override public Unbinder bind(Finder finder, EvaluateHomeActivity target, Object source) {
    return new EvaluateHomeActivity_ViewBinding<>(target, finder, source);
  }
}
