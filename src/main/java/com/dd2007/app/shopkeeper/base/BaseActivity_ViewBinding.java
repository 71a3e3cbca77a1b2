/*
 * Looks up the top-bar views shared by every screen, stores them in the activity's fields and
 * sends taps on btnLeft, btnRight and tvRight to the activity's single onTopMenuClick. The three
 * clickable views are also kept here, so unbind can still remove their listeners after it has
 * cleared the activity's fields. BaseActivity_ViewBinder makes one instance for each bind. unbind
 * may run once only, and a second call throws.
 */
package com.dd2007.app.shopkeeper.base;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;

/**
 * Binds the top bar shared by every screen. Each activity's binding extends this one and calls
 * super.unbind() after reading this.target.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind. A null target is how a later unbind knows the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * These are kept apart from the target's fields because unbind nulls those fields first and
   * still needs the views to detach their listeners.
   */
  private View btnLeftView;
  private View btnRightView;
  private View tvRightView;

  public BaseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field, when the layout lacks the id. A layout without
    // the full top bar therefore cannot be bound.
    target.SysStatusBar = finder.findRequiredView(source, R.id.SysStatusBar, "field 'SysStatusBar'");
    target.rl_top_bar = finder.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rl_top_bar'", RelativeLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onTopMenuClick'");
    target.btnLeft = finder.castView(view, R.id.btnLeft, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    // All three clickable views share this handler. onTopMenuClick tells them apart by the view it
    // receives. DebouncingOnClickListener ignores a second tap that arrives right after the first.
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
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onTopMenuClick'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopMenuClick(p0);
      }
    });
    target.tv_unread_num = finder.findRequiredViewAsType(source, R.id.tv_unread_num, "field 'tv_unread_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. Without this check the listener calls below would fail on
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.SysStatusBar = null;
    target.rl_top_bar = null;
    target.tvTitle = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.tvRight = null;
    target.tv_unread_num = null;

    // Removing the listeners matters because each anonymous listener captures the target. A view
    // that outlives the screen would otherwise keep the activity reachable.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    this.target = null;
  }
}
