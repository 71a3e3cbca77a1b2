/*
 * Butter Knife entry point for ShopHomeActivity. bind only constructs
 * ShopHomeActivity_ViewBinding, which does the view lookup and is returned as the Unbinder.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopHome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
* Generated code from Butter Knife. Do not modify!
*/
public final class ShopHomeActivity_ViewBinder implements ViewBinder<ShopHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopHomeActivity target, Object source) {
    return new ShopHomeActivity_ViewBinding<>(target, finder, source);
  }
}
