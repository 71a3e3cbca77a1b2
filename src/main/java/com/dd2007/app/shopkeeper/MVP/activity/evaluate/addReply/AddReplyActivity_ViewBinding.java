/*
 * Binds AddReplyActivity's reply input to its edtReply field and routes clicks on the rl_home and
 * tv_reply views to target.onViewClicked. Neither click view is stored on the activity, so both
 * are kept here for unbind to clear their listeners after it nulls the field.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.addReply;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

// Generated code from Butter Knife. Do not modify!
public class AddReplyActivity_ViewBinding<T extends AddReplyActivity> extends BaseActivity_ViewBinding<T> {
  private View rlHomeView;
  private View tvReplyView;

  public AddReplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.edtReply = finder.findRequiredViewAsType(source, R.id.edt_reply, "field 'edtReply'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_home, "method 'onViewClicked'");
    rlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both click sources call the same handler with the clicked view, so it receives either the
    // rl_home view or the tv_reply view.
    view = finder.findRequiredView(source, R.id.tv_reply, "method 'onViewClicked'");
    tvReplyView = view;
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

    target.edtReply = null;

    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    tvReplyView.setOnClickListener(null);
    tvReplyView = null;
  }
}
