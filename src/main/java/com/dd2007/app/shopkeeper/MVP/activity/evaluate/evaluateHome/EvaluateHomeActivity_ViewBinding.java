/*
 * Looks up the TabLayout and ViewPager by id when the activity is bound. On unbind it calls the
 * base unbind, then clears both fields.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class EvaluateHomeActivity_ViewBinding<T extends EvaluateHomeActivity> extends BaseActivity_ViewBinding<T> {
  public EvaluateHomeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails if the view is missing or of another type; the quoted string
    // names the field in that error.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.vp_view, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
  }
}
