/*
 * Wires MainActivity's views and clicks: the constructor looks up each view by id, stores it in
 * the activity's @BindView fields and routes clicks on the twelve listed ids to onTopMenuClick.
 * Views bound only for clicks are kept in private fields here, because the activity has no field
 * for them. unbind reverses the work: it nulls the activity's view fields and clears each click
 * listener, so those listeners no longer hold the activity.
 */
package com.dd2007.app.shopkeeper.MVP.activity.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type bound lets a subclass of MainActivity share this binding.
 */
public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each clickable view is kept here so unbind can clear the listener set on it; plain views go
   * straight onto the target instead.
   */
  private View tvTitleView;
  private View btnLeftView;
  private View btnLeft2View;
  private View btnRightView;
  private View btnRight2View;
  private View llUserInfoView;
  private View tvShopView;
  private View tvCapitalView;
  private View tvEvaluateView;
  private View tvDataView;
  private View tvTelView;
  private View llDrawerView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType both finds and casts; the description string names the field in the
    // error raised when the id is missing or the view has another type.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'viewPager'", ViewPager.class);
    View view;
    // A view that is both a field and a click target is found once, then cast into the field and
    // given a listener.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onTopMenuClick'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onTopMenuClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnLeft2, "field 'btnLeft2' and method 'onTopMenuClick'");
    target.btnLeft2 = finder.castView(view, R.id.btnLeft2, "field 'btnLeft2'", Button.class);
    btnLeft2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onTopMenuClick'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnRight2, "field 'btnRight2' and method 'onTopMenuClick'");
    target.btnRight2 = finder.castView(view, R.id.btnRight2, "field 'btnRight2'", Button.class);
    btnRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftDrawer = finder.findRequiredViewAsType(source, R.id.left_drawer, "field 'leftDrawer'", LinearLayout.class);
    target.rvHeader = finder.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RelativeLayout.class);
    target.tvVersions = finder.findRequiredViewAsType(source, R.id.tv_versions, "field 'tvVersions'", TextView.class);
    target.ivUserIcon = finder.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // ll_user_info and the ids after it are click-only: no activity field receives them, only the
    // local view saved for unbind.
    view = finder.findRequiredView(source, R.id.ll_user_info, "method 'onTopMenuClick'");
    llUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop, "method 'onTopMenuClick'");
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_capital, "method 'onTopMenuClick'");
    tvCapitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_evaluate, "method 'onTopMenuClick'");
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_data, "method 'onTopMenuClick'");
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tel, "method 'onTopMenuClick'");
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_drawer, "method 'onTopMenuClick'");
    llDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), and every line below works on this local rather
    // than on this.target.
    T target = this.target;
    super.unbind();
    // Nulling the view fields releases the old view tree from the activity; any use of these
    // fields afterwards sees null.
    target.tabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;
    target.btnLeft = null;
    target.btnLeft2 = null;
    target.btnRight = null;
    target.btnRight2 = null;
    target.drawerLayout = null;
    target.leftDrawer = null;
    target.rvHeader = null;
    target.tvVersions = null;
    target.ivUserIcon = null;
    target.tvUserName = null;

    // Removing each listener drops the anonymous class that captured target, and nulling the field
    // releases the view itself.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnLeft2View.setOnClickListener(null);
    btnLeft2View = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnRight2View.setOnClickListener(null);
    btnRight2View = null;
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvCapitalView.setOnClickListener(null);
    tvCapitalView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    llDrawerView.setOnClickListener(null);
    llDrawerView = null;
  }
}
