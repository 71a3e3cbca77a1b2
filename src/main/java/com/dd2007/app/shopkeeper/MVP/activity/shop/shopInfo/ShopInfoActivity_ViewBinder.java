/*
 * Butter Knife entry point for ShopInfoActivity. bind only constructs
 * ShopInfoActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
* Generated code from Butter Knife. Do not modify!
*/
public final class ShopInfoActivity_ViewBinder implements ViewBinder<ShopInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopInfoActivity target, Object source) {
    return new ShopInfoActivity_ViewBinding<>(target, finder, source);
  }
}
