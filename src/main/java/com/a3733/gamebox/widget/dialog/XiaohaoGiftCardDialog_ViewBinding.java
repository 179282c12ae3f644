/*
 * Connects XiaohaoGiftCardDialog to its layout views. It finds the tag and account labels by id
 * and stores them in the dialog's fields. Clicks on the account label and on the cancel and get
 * buttons go to the dialog's onClick through debouncing listeners. unbind undoes this by clearing
 * the fields and listeners, and it may run only once.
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

public class XiaohaoGiftCardDialog_ViewBinding implements Unbinder {
  public XiaohaoGiftCardDialog target;

  public View tvXiaohaoView;
  public View btnCancelView;
  public View btnGetView;

  /**
   * Uses the dialog window's decor view as the root in which the ids are searched.
   */
  @UiThread
  public XiaohaoGiftCardDialog_ViewBinding(XiaohaoGiftCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaohaoGiftCardDialog_ViewBinding(final XiaohaoGiftCardDialog target, View source) {
    this.target = target;

    target.tvXiaohaoTag = Utils.findRequiredViewAsType(source, R.id.tvXiaohaoTag, "field 'tvXiaohaoTag'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvXiaohao, "field 'tvXiaohao' and method 'onClick'");
    target.tvXiaohao = Utils.castView(view, R.id.tvXiaohao, "field 'tvXiaohao'", TextView.class);
    // Keeps the clicked view so unbind can remove its listener.
    tvXiaohaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGet, "method 'onClick'");
    btnGetView = view;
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
    XiaohaoGiftCardDialog target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaohaoTag = null;
    target.tvXiaohao = null;

    tvXiaohaoView.setOnClickListener(null);
    tvXiaohaoView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
  }
}
