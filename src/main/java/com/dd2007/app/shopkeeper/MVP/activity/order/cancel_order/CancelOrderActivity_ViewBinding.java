/*
 * Finds the screen's views in source, assigns them to the activity's fields, and routes
 * confirm-button clicks to onViewClicked. unbind undoes this by clearing those fields and the
 * click listener.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.cancel_order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class CancelOrderActivity_ViewBinding<T extends CancelOrderActivity> extends BaseActivity_ViewBinding<T> {
  private View btnConfirm;

  public CancelOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change shows up here at bind time.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.edtCancelCause = finder.findRequiredViewAsType(source, R.id.edt_cancel_cause, "field 'edtCancelCause'", EditText.class);
    target.tvRealpayMoney = finder.findRequiredViewAsType(source, R.id.tv_realpay_money, "field 'tvRealpayMoney'", TextView.class);
    target.tvCancelMoney = finder.findRequiredViewAsType(source, R.id.tv_cancel_money, "field 'tvCancelMoney'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirm = view;
    // Butter Knife's debouncing listener drops clicks that come right after an accepted one, which
    // limits repeated cancel requests from quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy of target before super.unbind runs; the field clearing below uses that
    // copy.
    T target = this.target;
    super.unbind();
    target.mRecyclerView = null;
    target.edtCancelCause = null;
    target.tvRealpayMoney = null;
    target.tvCancelMoney = null;

    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
