/*
 * Hands ButterKnife the binding for MainActivity: bind builds a MainActivity_ViewBinding, which
 * does the lookups and is returned as the Unbinder to release later.
 */
package com.dd2007.app.shopkeeper.MVP.activity.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
