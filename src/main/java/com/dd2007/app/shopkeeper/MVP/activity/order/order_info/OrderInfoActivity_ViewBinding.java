/*
 * Connects OrderInfoActivity's fields to its layout. The constructor finds each required view by
 * id, casts it to the field's type and stores it on the activity. Nine action buttons also get a
 * listener that forwards taps to onViewClicked. Each of those buttons is also kept in a private
 * field so unbind can detach its listener. unbind runs the base class's unbind, clears every
 * activity field, and then removes and drops the listeners.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.order_info;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

/**
 * T is bound by OrderInfoActivity, so any subclass of the activity can be bound the same way.
 */
public class OrderInfoActivity_ViewBinding<T extends OrderInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these fields holds one button from binding until unbind, only so that its listener can
   * be removed there.
   */
  private View view2131230781;

  private View view2131230796;

  private View view2131230799;

  private View view2131230800;

  private View view2131230795;

  private View view2131230794;

  private View view2131230783;

  private View view2131230791;

  private View view2131230780;

  public OrderInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first and handles the part declared by BaseActivity_ViewBinding.
    super(target, finder, source);

    // The quoted description goes into the error raised when the id is missing from the layout or
    // the view has another type, which stops binding at once.
    target.tvCustomerInfo = finder.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'tvCustomerInfo'", TextView.class);
    target.tvOrderType = finder.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvServeAddress = finder.findRequiredViewAsType(source, R.id.tv_serve_address, "field 'tvServeAddress'", TextView.class);
    target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCouponsMoney = finder.findRequiredViewAsType(source, R.id.tv_coupons_money, "field 'tvCouponsMoney'", TextView.class);
    target.tvServeType = finder.findRequiredViewAsType(source, R.id.tv_serve_type, "field 'tvServeType'", TextView.class);
    target.tvIndentMoney = finder.findRequiredViewAsType(source, R.id.tv_indent_money, "field 'tvIndentMoney'", TextView.class);
    // For buttons, the view is looked up once and then cast, so the same View is stored in the
    // field, in the private field and gets the listener.
    View view = finder.findRequiredView(source, R.id.btn_boda, "field 'btnBoda' and method 'onViewClicked'");
    target.btnBoda = finder.castView(view, R.id.btn_boda, "field 'btnBoda'", TextView.class);
    view2131230781 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is still
    // being handled, so a quick double tap does not trigger two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'onViewClicked'");
    target.btnQuxiao = finder.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'", TextView.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tixing, "field 'btnTixing' and method 'onViewClicked'");
    target.btnTixing = finder.castView(view, R.id.btn_tixing, "field 'btnTixing'", TextView.class);
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yijia, "field 'btnYijia' and method 'onViewClicked'");
    target.btnYijia = finder.castView(view, R.id.btn_yijia, "field 'btnYijia'", TextView.class);
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_queren_xfm, "field 'btnQuerenXfm' and method 'onViewClicked'");
    target.btnQuerenXfm = finder.castView(view, R.id.btn_queren_xfm, "field 'btnQuerenXfm'", TextView.class);
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_queren_dd, "field 'btnQuerenDd' and method 'onViewClicked'");
    target.btnQuerenDd = finder.castView(view, R.id.btn_queren_dd, "field 'btnQuerenDd'", TextView.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chuli, "field 'btnChuli' and method 'onViewClicked'");
    target.btnChuli = finder.castView(view, R.id.btn_chuli, "field 'btnChuli'", TextView.class);
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_jiedan, "field 'btnJiedan' and method 'onViewClicked'");
    target.btnJiedan = finder.castView(view, R.id.btn_jiedan, "field 'btnJiedan'", TextView.class);
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_beizhu, "field 'btnBeizhu' and method 'onViewClicked'");
    target.btnBeizhu = finder.castView(view, R.id.btn_beizhu, "field 'btnBeizhu'", TextView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only receive field assignments and no listeners.
    target.llBtnHome = finder.findRequiredViewAsType(source, R.id.ll_btn_home, "field 'llBtnHome'", LinearLayout.class);
    target.tvYhRemark = finder.findRequiredViewAsType(source, R.id.tv_yh_remark, "field 'tvYhRemark'", TextView.class);
    target.rlYhRemark = finder.findRequiredViewAsType(source, R.id.rl_yh_remark, "field 'rlYhRemark'", RelativeLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is kept in a local so the clearing below does not depend on this.target after
    // super.unbind.
    T target = (T) this.target;
    super.unbind();

    // Nulling the fields stops the activity from holding views after unbind.
    target.tvCustomerInfo = null;
    target.tvOrderType = null;
    target.tvServeAddress = null;
    target.tvOrderNo = null;
    target.tvCouponsMoney = null;
    target.tvServeType = null;
    target.tvIndentMoney = null;
    target.btnBoda = null;
    target.btnQuxiao = null;
    target.btnTixing = null;
    target.btnYijia = null;
    target.btnQuerenXfm = null;
    target.btnQuerenDd = null;
    target.btnChuli = null;
    target.btnJiedan = null;
    target.btnBeizhu = null;
    target.llBtnHome = null;
    target.tvYhRemark = null;
    target.rlYhRemark = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, so the button no longer calls back
    // into the activity.
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
  }
}
