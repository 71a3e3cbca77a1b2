/*
 * Links ImageShowActivity to ButterKnife's binding step: bind just builds an
 * ImageShowActivity_ViewBinding for the given target, finder and source, and that object does the
 * lookup and wiring.
 */
package com.dd2007.app.shopkeeper.MVP.activity.ImageShow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageShowActivity_ViewBinder implements ViewBinder<ImageShowActivity> {
  @Override
  public Unbinder bind(Finder finder, ImageShowActivity target, Object source) {
    return new ImageShowActivity_ViewBinding<>(target, finder, source);
  }
}
