/*
 * Connects the fragment's layout to its fields and click handler, and undoes that on unbind. The
 * constructor looks up each required view by id through finder and routes taps on tv_drawmoney to
 * onViewClicked. unbind nulls the same fields, removes the listener and may run only once.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.capital_page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;

public class CapitalTypeFragment_ViewBinding<T extends CapitalTypeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View drawMoneyView;

  public CapitalTypeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in finder's error if the view is missing or of the wrong
    // type.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMoneytitle1 = finder.findRequiredViewAsType(source, R.id.tv_moneytitle1, "field 'tvMoneytitle1'", TextView.class);
    target.tvMoneytitle2 = finder.findRequiredViewAsType(source, R.id.tv_moneytitle2, "field 'tvMoneytitle2'", TextView.class);
    target.llMoneytitle2 = finder.findRequiredViewAsType(source, R.id.ll_moneytitle2, "field 'llMoneytitle2'", LinearLayout.class);
    target.tvTitlevalue1 = finder.findRequiredViewAsType(source, R.id.tv_titlevalue1, "field 'tvTitlevalue1'", TextView.class);
    target.tvTitlevalue2 = finder.findRequiredViewAsType(source, R.id.tv_titlevalue2, "field 'tvTitlevalue2'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_drawmoney, "method 'onViewClicked'");
    drawMoneyView = view;
    // Taps reach the fragment through doClick, which calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvMoneytitle1 = null;
    target.tvMoneytitle2 = null;
    target.llMoneytitle2 = null;
    target.tvTitlevalue1 = null;
    target.tvTitlevalue2 = null;

    drawMoneyView.setOnClickListener(null);
    drawMoneyView = null;

    this.target = null;
  }
}
