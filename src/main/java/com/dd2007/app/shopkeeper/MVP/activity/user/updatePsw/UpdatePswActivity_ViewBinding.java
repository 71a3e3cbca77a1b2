/*
 * Looks up the activity's five bound views and stores them in its fields. It gives the two eye
 * icons and the confirm button debounced click listeners that all call target.onClick, which then
 * switches on the view id. It keeps those three clickable views so that unbind can remove their
 * listeners and null every field it set.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updatePsw;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class UpdatePswActivity_ViewBinding<T extends UpdatePswActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the clickable views only so unbind can detach their listeners; the field names are
     * used as they stand.
     */
    private View view2131230911;
    private View view2131230912;
    private View view2131230785;

    public UpdatePswActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);
        // The required-view lookups fail with the quoted field description if the layout lacks the
        // id.
        target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        View view = finder.findRequiredView(source, R.id.iv_is_hide, "field 'ivIsHide' and method 'onClick'");
        target.ivIsHide = finder.castView(view, R.id.iv_is_hide, "field 'ivIsHide'", ImageView.class);
        view2131230911 = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before it
        // re-enables, which helps stop a double tap on confirm from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edtPassword2 = finder.findRequiredViewAsType(source, R.id.edt_password2, "field 'edtPassword2'", EditText.class);
        view = finder.findRequiredView(source, R.id.iv_is_hide2, "field 'ivIsHide2' and method 'onClick'");
        target.ivIsHide2 = finder.castView(view, R.id.iv_is_hide2, "field 'ivIsHide2'", ImageView.class);
        view2131230912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view2131230785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind() {
        // The target is read into a local before super.unbind() and used to clear the fields
        // below.
        UpdatePswActivity target = (UpdatePswActivity)this.target;
        super.unbind();
        target.edtPassword = null;
        target.ivIsHide = null;
        target.edtPassword2 = null;
        target.ivIsHide2 = null;
        target.btnConfirm = null;
        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        view2131230911.setOnClickListener(null);
        view2131230911 = null;
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
        view2131230785.setOnClickListener(null);
        view2131230785 = null;
    }
}
