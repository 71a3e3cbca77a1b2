/*
 * Butter Knife entry point for MainOrderFragment: bind hands the target, finder and source to
 * MainOrderFragment_ViewBinding and returns it as the Unbinder.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.main_pager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MainOrderFragment_ViewBinder implements ViewBinder<MainOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, MainOrderFragment target, Object source) {
    return new MainOrderFragment_ViewBinding<>(target, finder, source);
  }
}
