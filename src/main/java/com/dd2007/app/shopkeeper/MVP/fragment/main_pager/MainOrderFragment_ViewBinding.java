/*
 * Binds MainOrderFragment's mRecyclerView, its swipe-to-refresh wrapper, jdRecyclerView and the
 * iv_jd_click image, and sends taps on that image to the fragment's no-argument onViewClicked. The
 * image is kept both on the fragment and here. unbind checks that it has not already run, nulls
 * the fields, detaches the listener and finally clears target, so any later call throws.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.main_pager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;

// Generated code from Butter Knife. Do not modify!
public class MainOrderFragment_ViewBinding<T extends MainOrderFragment> implements Unbinder {
  protected T target;

  private View ivJdClickView;

  public MainOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.jdRecyclerView = finder.findRequiredViewAsType(source, R.id.jd_recycler_view, "field 'jdRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_jd_click, "field 'ivJdClick' and method 'onViewClicked'");
    target.ivJdClick = finder.castView(view, R.id.iv_jd_click, "field 'ivJdClick'", ImageView.class);
    ivJdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so p0 is dropped; this image is the only click source in
        // the fragment's binding.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.jdRecyclerView = null;
    target.ivJdClick = null;

    ivJdClickView.setOnClickListener(null);
    ivJdClickView = null;

    // target is cleared last, after every use of it, so the check at the top catches a second
    // unbind.
    this.target = null;
  }
}
