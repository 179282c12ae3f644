/*
 * ButterKnife binder for HomeAdDialog that assigns the image field and routes taps on the image
 * and the close button to the dialog's onClick. It keeps both views so that unbind can remove
 * their listeners and clear the field.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeAdDialog_ViewBinding implements Unbinder {
  public HomeAdDialog target;

  /**
   * Held only so that unbind can detach the click listeners set in the constructor.
   */
  public View imageView;
  public View closeView;

  @UiThread
  public HomeAdDialog_ViewBinding(HomeAdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeAdDialog_ViewBinding(final HomeAdDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    // ButterKnife's DebouncingOnClickListener drops near-simultaneous repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close button gets only a click listener and no field, so the dialog holds no reference
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of touching already-nulled
    // views.
    this.target = null;

    target.image = null;

    // Removing the listeners drops the anonymous classes that capture target.
    imageView.setOnClickListener(null);
    imageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
