package com.dd2007.app.shopkeeper.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Also the fallback for screens with no binder of their own (Welcome, TiXian).
 */
public final class BaseActivity_ViewBinder implements ViewBinder<BaseActivity> {
  @Override public Unbinder bind(Finder finder, BaseActivity target, Object source) {
    return new BaseActivity_ViewBinding<>(target, finder, source);
  }
}
