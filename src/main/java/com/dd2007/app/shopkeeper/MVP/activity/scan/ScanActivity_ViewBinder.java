/*
 * Connects a ScanActivity to a new ScanActivity_ViewBinding, which fills its bound views, and
 * returns that binding as the Unbinder that releases them.
 */
package com.dd2007.app.shopkeeper.MVP.activity.scan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanActivity_ViewBinder implements ViewBinder<ScanActivity> {
  @Override public Unbinder bind(Finder finder, ScanActivity target, Object source) {
    return new ScanActivity_ViewBinding<>(target, finder, source);
  }
}
