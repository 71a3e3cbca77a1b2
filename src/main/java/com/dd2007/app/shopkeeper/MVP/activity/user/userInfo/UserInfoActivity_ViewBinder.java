/*
 * Butter Knife entry point for UserInfoActivity: bind returns a new UserInfoActivity_ViewBinding
 * for the target as its Unbinder.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.userInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class UserInfoActivity_ViewBinder implements ViewBinder<UserInfoActivity> {
  @Override public Unbinder bind(Finder finder, UserInfoActivity target, Object source) {
    return new UserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
