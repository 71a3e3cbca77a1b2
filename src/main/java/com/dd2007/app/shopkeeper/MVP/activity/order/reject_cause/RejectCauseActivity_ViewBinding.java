/*
 * Looks up the reason field and the image grid in the source view and assigns them to the
 * activity's fields; findRequiredViewAsType fails if either is absent or of another type.
 */
package com.dd2007.app.shopkeeper.MVP.activity.order.reject_cause;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class RejectCauseActivity_ViewBinding<T extends RejectCauseActivity> extends BaseActivity_ViewBinding<T> {
  public RejectCauseActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.edtCancelCause = finder.findRequiredViewAsType(source, R.id.edt_cancel_cause, "field 'edtCancelCause'", EditText.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Clears both fields after the base unbind, so the activity no longer holds the views.
   */
  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.edtCancelCause = null;
    target.mRecyclerView = null;
  }
}
