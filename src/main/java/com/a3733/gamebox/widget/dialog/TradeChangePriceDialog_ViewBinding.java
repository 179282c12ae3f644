/*
 * Binds the five views of TradeChangePriceDialog by id into its fields and clears them again on
 * unbind. The one-argument constructor searches the decor view of the dialog's window. Each lookup
 * throws if the id is absent or the view has a different type.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeChangePriceDialog_ViewBinding implements Unbinder {
  public TradeChangePriceDialog target;

  @UiThread
  public TradeChangePriceDialog_ViewBinding(TradeChangePriceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeChangePriceDialog_ViewBinding(TradeChangePriceDialog target, View source) {
    this.target = target;

    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.tvSureChange = Utils.findRequiredViewAsType(source, R.id.tvSureChange, "field 'tvSureChange'", TextView.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeChangePriceDialog target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are dropped. No listeners are attached in this class, so nothing
    // else needs detaching.
    target.etPrice = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.tvSureChange = null;
    target.tvPriceTips = null;
  }
}
