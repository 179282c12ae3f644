/*
 * Connects a UserPrivacyDialog to its views: it assigns tvContent and wires btnNoUse and btnGotIt
 * to the dialog's onClick through debouncing listeners, and unbind later clears all three. The
 * button views are kept in fields so that unbind can remove their listeners.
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

public class UserPrivacyDialog_ViewBinding implements Unbinder {
  public UserPrivacyDialog target;

  public View viewBtnNoUse;

  public View viewBtnGotIt;

  @UiThread
  public UserPrivacyDialog_ViewBinding(UserPrivacyDialog target) {
    // Looks up the ids inside the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPrivacyDialog_ViewBinding(final UserPrivacyDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw, naming the field or method, when an id is missing from the
    // layout, instead of leaving a null.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNoUse, "method 'onClick'");
    viewBtnNoUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGotIt, "method 'onClick'");
    viewBtnGotIt = view;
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
    UserPrivacyDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    viewBtnNoUse.setOnClickListener(null);
    viewBtnNoUse = null;
    viewBtnGotIt.setOnClickListener(null);
    viewBtnGotIt = null;
  }
}
