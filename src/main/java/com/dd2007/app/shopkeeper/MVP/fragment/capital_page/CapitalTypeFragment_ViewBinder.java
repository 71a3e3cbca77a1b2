/*
 * Gives ButterKnife a factory: bind builds a CapitalTypeFragment_ViewBinding that fills the
 * fragment's views from source through finder.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.capital_page;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CapitalTypeFragment_ViewBinder implements ViewBinder<CapitalTypeFragment> {
  @Override
  public Unbinder bind(Finder finder, CapitalTypeFragment target, Object source) {
    return new CapitalTypeFragment_ViewBinding<>(target, finder, source);
  }
}
