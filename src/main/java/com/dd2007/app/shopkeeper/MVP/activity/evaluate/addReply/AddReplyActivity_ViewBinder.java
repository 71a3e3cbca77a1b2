/*
 * Binds an AddReplyActivity's views by creating an AddReplyActivity_ViewBinding, which is returned
 * as the Unbinder that later releases them.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.addReply;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddReplyActivity_ViewBinder implements ViewBinder<AddReplyActivity> {
  @Override public Unbinder bind(Finder finder, AddReplyActivity target, Object source) {
    return new AddReplyActivity_ViewBinding<>(target, finder, source);
  }
}
