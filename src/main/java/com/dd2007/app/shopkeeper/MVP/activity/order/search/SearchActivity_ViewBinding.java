/*
 * Binds SearchActivity's search box, result list and close view, and connects three click sources
 * to target.onViewClicked: the close view, the back icon and the search button. Only llClose also
 * lives on the activity, so all three click views are kept here for unbind to detach their
 * listeners before dropping them.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

// Generated code from Butter Knife. Do not modify!
public class SearchActivity_ViewBinding<T extends SearchActivity> extends BaseActivity_ViewBinding<T> {
  private View llCloseView;
  private View ivBackView;
  private View btnSearchView;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    // The list id here is recyclerView, not the recycler_view id the other screens use; the lookup
    // throws if the layout names it differently.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    // castView requires the ll_close view to be a RelativeLayout, matching the field's type on the
    // activity.
    target.llClose = finder.castView(view, R.id.ll_close, "field 'llClose'", RelativeLayout.class);
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Field nulling follows super.unbind() and uses the copy of the target made before it.
    target.edtSearch = null;
    target.mRecyclerView = null;
    target.llClose = null;

    llCloseView.setOnClickListener(null);
    llCloseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
