/*
 * Butter Knife binding for UpdateUserInfoActivity: the constructor lets the base binding run, then
 * looks up the nickname box and the gender list by id and stores them in the activity; unbind sets
 * both fields back to null.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updateUserInfo;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

// Generated code from Butter Knife. Do not modify!
public class UpdateUserInfoActivity_ViewBinding<T extends UpdateUserInfoActivity> extends BaseActivity_ViewBinding<T> {
  public UpdateUserInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // These are required lookups, so binding fails if the layout lacks either id or the view there
    // has another type.
    target.edtNickName = finder.findRequiredViewAsType(source, R.id.edt_nick_name, "field 'edtNickName'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.edtNickName = null;
    target.recyclerView = null;
  }
}
