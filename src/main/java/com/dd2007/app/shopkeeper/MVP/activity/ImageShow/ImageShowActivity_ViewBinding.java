/*
 * Looks up the image view for ImageShowActivity, stores it in the activity's field, and sends
 * clicks on it to onViewClicked; unbind undoes both steps.
 */
package com.dd2007.app.shopkeeper.MVP.activity.ImageShow;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

public class ImageShowActivity_ViewBinding<T extends ImageShowActivity> extends BaseActivity_ViewBinding<T> {
  private View ivImageShowView;

  public ImageShowActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // A required lookup throws if the layout lacks iv_image_show, and the text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.iv_image_show, "field 'ivImageShow' and method 'onViewClicked'");
    target.ivImageShow = finder.castView(view, R.id.iv_image_show, "field 'ivImageShow'", ImageView.class);
    ivImageShowView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the field can still be cleared after super.unbind() runs.
    T target = this.target;

    super.unbind();

    target.ivImageShow = null;

    ivImageShowView.setOnClickListener(null);
    ivImageShowView = null;
  }
}
