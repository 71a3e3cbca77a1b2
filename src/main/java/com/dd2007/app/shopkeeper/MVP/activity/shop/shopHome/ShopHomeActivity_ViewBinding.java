/*
 * Generated binder that fills the activity's @BindView field after the base class binds its own
 * views, and clears that field again on unbind.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopHome;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

/**
* Generated code from Butter Knife. Do not modify!
*/
public class ShopHomeActivity_ViewBinding<T extends ShopHomeActivity> extends BaseActivity_ViewBinding<T> {
  public ShopHomeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The required lookup fails if the layout has no recycler_view or if that view is not a
    // RecyclerView.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.mRecyclerView = null;
  }
}
