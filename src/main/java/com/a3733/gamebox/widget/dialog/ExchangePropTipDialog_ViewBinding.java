/*
 * Binds ExchangePropTipDialog's annotated fields and click handlers to views found under a source
 * view, and clears them again in unbind. Both tv_btn and btnCancel get a debouncing listener that
 * calls the dialog's onClick, ahead of the dialog's own fast-click check.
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

public class ExchangePropTipDialog_ViewBinding implements Unbinder {
  public ExchangePropTipDialog target;

  public View tvBtnView;
  public View btnCancelView;

  @UiThread
  public ExchangePropTipDialog_ViewBinding(ExchangePropTipDialog target) {
    // The decor view holds the dialog's layout only after setContentView, so this form must come
    // after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangePropTipDialog_ViewBinding(final ExchangePropTipDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.tv_btn, "field 'btn'", TextView.class);
    // Kept so unbind can remove the listener it sets here.
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDownloadButton = Utils.findRequiredViewAsType(source, R.id.mDownloadButton, "field 'mDownloadButton'", DownloadButton.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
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
    ExchangePropTipDialog target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btn = null;
    target.mDownloadButton = null;

    // Removing the listeners drops the anonymous classes that still hold the dialog.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
