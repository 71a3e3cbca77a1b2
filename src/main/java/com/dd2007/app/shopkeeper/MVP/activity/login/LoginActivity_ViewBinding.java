/*
 * Finds LoginActivity's views in the source and assigns them to the activity's fields. Clicks on
 * the eye icon, the login button and the forgot-password text are routed to the activity's
 * onClick. Those three views are also kept here, so unbind can detach their listeners and null
 * both them and the activity's fields. The activity must not touch the views after unbind.
 */
package com.dd2007.app.shopkeeper.MVP.activity.login;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These three views are held only so that unbind can remove their click listeners.
   */
  private View ivIsHideView;

  private View btnLoginView;

  private View tvAlterPasswordView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.edtAccount = finder.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    View view;
    // A required lookup fails when the id is absent, and the description string names the field
    // and method in that failure.
    view = finder.findRequiredView(source, R.id.iv_is_hide, "field 'ivIsHide' and method 'onClick'");
    target.ivIsHide = finder.castView(view, R.id.iv_is_hide, "field 'ivIsHide'", ImageView.class);
    ivIsHideView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap on login sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", NestedScrollView.class);
    target.mImgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mLlMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mLlBtn = finder.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alter_password, "method 'onClick'");
    tvAlterPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured in a local before super.unbind, so the fields below can still be
    // cleared on it.
    T target = this.target;

    super.unbind();

    target.edtAccount = null;
    target.edtPassword = null;
    target.ivIsHide = null;
    target.mContainer = null;
    target.mImgIcon = null;
    target.mLlMain = null;
    target.mLlBtn = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through
    // target.
    ivIsHideView.setOnClickListener(null);
    ivIsHideView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvAlterPasswordView.setOnClickListener(null);
    tvAlterPasswordView = null;
  }
}
