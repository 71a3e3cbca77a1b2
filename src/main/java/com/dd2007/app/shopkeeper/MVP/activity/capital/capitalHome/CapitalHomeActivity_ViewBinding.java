/*
 * Fills CapitalHomeActivity's tabLayout and viewPager fields from the layout, and clears them
 * again on unbind.
 */
package com.dd2007.app.shopkeeper.MVP.activity.capital.capitalHome;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class CapitalHomeActivity_ViewBinding<T extends CapitalHomeActivity> extends BaseActivity_ViewBinding<T> {
  public CapitalHomeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is missing or if the view is not of the requested type.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields can still be set to null afterward.
    T target = this.target;

    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
  }
}
