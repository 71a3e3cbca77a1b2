/*
 * Binds the single RecyclerView of EvaluateTypeListFragment and undoes it in unbind, which nulls
 * that field and then its own target reference. Because that last step clears target, a repeated
 * unbind hits the null check and throws instead of running twice.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.evaluate_page;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;

// Generated code from Butter Knife. Do not modify!
public class EvaluateTypeListFragment_ViewBinding<T extends EvaluateTypeListFragment> implements Unbinder {
  protected T target;

  public EvaluateTypeListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
