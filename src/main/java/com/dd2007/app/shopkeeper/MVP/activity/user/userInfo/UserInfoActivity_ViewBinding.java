/*
 * Binds UserInfoActivity's profile display: the round user icon and the mobile, nickname and sex
 * texts. It also makes five views clickable (face, nickname, sex, password and logout), each
 * calling target.onViewClicked with the clicked view. None of the five click views is stored on
 * the activity, so this binding keeps each one to clear its listener in unbind.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.userInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These five references exist only for unbind; this binding never passes them to the activity.
   */
  private View llSelectFaceView;
  private View llNickNameView;
  private View llSexView;
  private View llUpdatePswView;
  private View tvLogoutView;

  public UserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The icon must be a CircleImageView; a plain ImageView under this id fails the type check at
    // bind time.
    target.ivUserIcon = finder.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvNickName = finder.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_select_face, "method 'onViewClicked'");
    llSelectFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_nick_name, "method 'onViewClicked'");
    llNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update_psw, "method 'onViewClicked'");
    llUpdatePswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Logout is wired like the other rows, so it shares their debounce and reaches the same
    // handler.
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.ivUserIcon = null;
    target.tvMobile = null;
    target.tvNickName = null;
    target.tvSex = null;

    // Each saved view is non-null here only because the constructor finished. Every listener set
    // there is removed before its reference is dropped.
    llSelectFaceView.setOnClickListener(null);
    llSelectFaceView = null;
    llNickNameView.setOnClickListener(null);
    llNickNameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llUpdatePswView.setOnClickListener(null);
    llUpdatePswView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
