/*
 * Butter Knife entry point for UpdateUserInfoActivity: bind creates the binding that fills the
 * activity's view fields and returns it as the Unbinder.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updateUserInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class UpdateUserInfoActivity_ViewBinder implements ViewBinder<UpdateUserInfoActivity> {
  @Override public Unbinder bind(Finder finder, UpdateUserInfoActivity target, Object source) {
    return new UpdateUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
