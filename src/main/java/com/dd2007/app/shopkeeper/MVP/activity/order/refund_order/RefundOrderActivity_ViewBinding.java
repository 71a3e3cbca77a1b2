/*
 * Looks up each annotated view of RefundOrderActivity by id and assigns it to the matching field.
 * It also wires the dial, reject and consent buttons to onViewClicked through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The three button views are kept in
 * fields so that unbind can detach their listeners. After the base class unbinds, unbind clears
 * every view field and listener.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.refund_order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class RefundOrderActivity_ViewBinding<T extends RefundOrderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the dial button so unbind can remove its listener. The next two fields hold the reject
   * and consent buttons for the same reason.
   */
  private View view2131230781;

  private View view2131230797;

  private View view2131230790;

  public RefundOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is missing or has another type, and the quoted text
    // names the field in that failure.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCustomerName = finder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvIndentNo = finder.findRequiredViewAsType(source, R.id.tv_indent_no, "field 'tvIndentNo'", TextView.class);
    target.tvRefundMoney = finder.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundContent = finder.findRequiredViewAsType(source, R.id.tv_refund_content, "field 'tvRefundContent'", TextView.class);
    target.tvRefundTime = finder.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.rvRefundPhoto = finder.findRequiredViewAsType(source, R.id.rv_refund_photo, "field 'rvRefundPhoto'", RecyclerView.class);
    // One local variable is reused for all three buttons, and each button is copied into its own
    // field before the listener is set.
    View view;
    view = finder.findRequiredView(source, R.id.btn_boda, "method 'onViewClicked'");
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reject, "method 'onViewClicked'");
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_consent, "method 'onViewClicked'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is used so the fields below can still be cleared after super.unbind runs.
    T target = this.target;
    super.unbind();

    target.recyclerView = null;
    target.tvCustomerName = null;
    target.tvIndentNo = null;
    target.tvRefundMoney = null;
    target.tvRefundContent = null;
    target.tvRefundTime = null;
    target.rvRefundPhoto = null;

    // The listeners are removed before the references are dropped, so the buttons no longer point
    // back to the activity.
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
