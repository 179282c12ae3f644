/*
 * Looks up the six view fields of TradeSellToKnowDialog by id and clears them on unbind, following
 * ButterKnife's generated-binder layout. The dialog calls bind with its inflated view, which
 * reaches the two-argument constructor.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeSellToKnowDialog_ViewBinding implements Unbinder {
  public TradeSellToKnowDialog target;

  @UiThread
  public TradeSellToKnowDialog_ViewBinding(TradeSellToKnowDialog target) {
    // Falls back to the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeSellToKnowDialog_ViewBinding(TradeSellToKnowDialog target, View source) {
    this.target = target;

    // Throws if cbCheck is missing or is not a CheckBox; each line below does the same for its own
    // id and class.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tvExit, "field 'tvExit'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    // btnGetCode must be a GetCodeButton, because the dialog calls init on it.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.tvPtbDes = Utils.findRequiredViewAsType(source, R.id.tvPtbDes, "field 'tvPtbDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeSellToKnowDialog target = this.target;
    // Stops a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the dialog's callbacks must not run after unbind.
    target.cbCheck = null;
    target.tvExit = null;
    target.tvSure = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.tvPtbDes = null;
  }
}
