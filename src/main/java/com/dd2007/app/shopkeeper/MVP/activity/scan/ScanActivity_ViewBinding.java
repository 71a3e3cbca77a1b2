/*
 * Binds ScanActivity's ZXingView scanner view and two click sources, the img_light icon and the
 * ll_flashlight row, which both forward the clicked view to target.onClick. The icon is also
 * stored as mImgLight. unbind nulls both fields and detaches both listeners.
 */
package com.dd2007.app.shopkeeper.MVP.activity.scan;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity_ViewBinding;

// Generated code from Butter Knife. Do not modify!
public class ScanActivity_ViewBinding<T extends ScanActivity> extends BaseActivity_ViewBinding<T> {
  private View imgLightView;
  private View llFlashlightView;

  public ScanActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mQRCodeView = finder.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", ZXingView.class);
    // Two separate views lead to the same onClick, and each passes itself as the argument.
    view = finder.findRequiredView(source, R.id.img_light, "field 'mImgLight' and method 'onClick'");
    target.mImgLight = finder.castView(view, R.id.img_light, "field 'mImgLight'", ImageView.class);
    imgLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_flashlight, "method 'onClick'");
    llFlashlightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mQRCodeView = null;
    target.mImgLight = null;

    // Each saved view loses its listener before its reference is dropped, so the detached views
    // keep no path back to the activity through the listener.
    imgLightView.setOnClickListener(null);
    imgLightView = null;
    llFlashlightView.setOnClickListener(null);
    llFlashlightView = null;
  }
}
