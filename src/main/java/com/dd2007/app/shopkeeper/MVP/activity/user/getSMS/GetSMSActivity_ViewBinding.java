/*
 * Binds the activity's five view fields by id and wires three of them to its onClick method, then
 * reverses all of it in unbind. Each clickable view is kept in a private field so unbind can clear
 * its listener, while the two edit fields are only looked up and assigned. The required-view
 * lookups make binding fail as soon as an id is missing from the layout.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.getSMS;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class GetSMSActivity_ViewBinding<T extends GetSMSActivity> extends BaseActivity_ViewBinding<T> {
  private View tvGetAuthcodeView;
  private View btnNextView;
  private View ivEdtCloseView;

  public GetSMSActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The description string is given to the finder for its error message when the view is absent;
    // the same view serves as both the field and the click source.
    view = finder.findRequiredView(source, R.id.tv_get_authcode, "field 'tvGetAuthcode' and method 'onClick'");
    target.tvGetAuthcode = finder.castView(view, R.id.tv_get_authcode, "field 'tvGetAuthcode'", TextView.class);
    tvGetAuthcodeView = view;
    // The debouncing listener filters rapid repeat taps before calling onClick, so a double tap
    // does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPhoneNum = finder.findRequiredViewAsType(source, R.id.edt_phone_num, "field 'edtPhoneNum'", EditText.class);
    target.edtAuthcode = finder.findRequiredViewAsType(source, R.id.edt_authcode, "field 'edtAuthcode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edt_close, "field 'ivEdtClose' and method 'onClick'");
    target.ivEdtClose = finder.castView(view, R.id.iv_edt_close, "field 'ivEdtClose'", ImageView.class);
    ivEdtCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after super.unbind runs.
    T target = this.target;

    super.unbind();

    target.tvGetAuthcode = null;
    target.edtPhoneNum = null;
    target.edtAuthcode = null;
    target.btnNext = null;
    target.ivEdtClose = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    tvGetAuthcodeView.setOnClickListener(null);
    tvGetAuthcodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivEdtCloseView.setOnClickListener(null);
    ivEdtCloseView = null;
  }
}
