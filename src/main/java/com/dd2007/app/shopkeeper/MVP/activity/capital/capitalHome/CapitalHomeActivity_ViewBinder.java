/*
 * Links CapitalHomeActivity to its binding: bind creates a CapitalHomeActivity_ViewBinding, which
 * fills the tab and pager fields for the given target and source.
 */
package com.dd2007.app.shopkeeper.MVP.activity.capital.capitalHome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CapitalHomeActivity_ViewBinder implements ViewBinder<CapitalHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, CapitalHomeActivity target, Object source) {
    return new CapitalHomeActivity_ViewBinding<>(target, finder, source);
  }
}
