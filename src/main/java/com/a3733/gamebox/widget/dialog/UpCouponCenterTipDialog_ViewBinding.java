/*
 * Connects the coupon tip dialog's title, message, main button and DownloadButton fields to views
 * by id, and sends clicks on the main button and the cancel view through debouncing listeners into
 * the dialog's onClick. unbind nulls those fields and detaches both listeners, so the views stop
 * calling back into the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class UpCouponCenterTipDialog_ViewBinding implements Unbinder {
  public UpCouponCenterTipDialog target;

  /**
   * Kept so that unbind can remove the click listeners later.
   */
  public View btnView;
  public View cancelView;

  @UiThread
  public UpCouponCenterTipDialog_ViewBinding(UpCouponCenterTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpCouponCenterTipDialog_ViewBinding(final UpCouponCenterTipDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // Fetched first as a plain View so the same reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.tv_btn, "field 'btn'", TextView.class);
    btnView = view;
    // DebouncingOnClickListener ignores further clicks delivered in the same frame as one already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDownloadButton = Utils.findRequiredViewAsType(source, R.id.mDownloadButton, "field 'mDownloadButton'", DownloadButton.class);
    // The cancel view is bound only for its click; no field is set for it.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpCouponCenterTipDialog target = this.target;
    // Unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btn = null;
    target.mDownloadButton = null;

    // Clearing the listeners stops the views from holding a reference to the dialog.
    btnView.setOnClickListener(null);
    btnView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
