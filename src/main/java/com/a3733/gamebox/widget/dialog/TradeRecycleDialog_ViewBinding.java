/*
 * Binds each view field of TradeRecycleDialog and later clears them, following ButterKnife's
 * generated-binder layout, which ButterKnife.bind finds by the _ViewBinding suffix. The
 * two-argument constructor looks up every id under the source view and assigns the result to the
 * matching field. unbind nulls the same fields and drops the target, and a second call throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TradeRecycleDialog_ViewBinding implements Unbinder {
  public TradeRecycleDialog target;

  @UiThread
  public TradeRecycleDialog_ViewBinding(TradeRecycleDialog target) {
    // Uses the window's decor view as the root, so the search covers everything set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecycleDialog_ViewBinding(TradeRecycleDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted field name appears in the error.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    target.edtServer = Utils.findRequiredViewAsType(source, R.id.edtServer, "field 'edtServer'", EditText.class);
    target.edtRoleName = Utils.findRequiredViewAsType(source, R.id.edtRoleName, "field 'edtRoleName'", EditText.class);
    target.tvRecyclePrice = Utils.findRequiredViewAsType(source, R.id.tvRecyclePrice, "field 'tvRecyclePrice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    // The layout id iv_close is stored in the field ivClose; the id and the field name differ
    // here.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.edtSecret = Utils.findRequiredViewAsType(source, R.id.edtSecret, "field 'edtSecret'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    // layoutArea is declared as a plain View, so no cast class is needed.
    target.layoutArea = Utils.findRequiredView(source, R.id.layoutArea, "field 'layoutArea'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecycleDialog target = this.target;
    // Guards against a second unbind, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind fails at the guard above.
    this.target = null;

    target.ivGameIcon = null;
    target.tvXiaoHao = null;
    target.edtServer = null;
    target.edtRoleName = null;
    target.tvRecyclePrice = null;
    target.tvCancel = null;
    target.ivClose = null;
    target.tvSure = null;
    target.tvGameName = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.etSecurityCode = null;
    target.edtSecret = null;
    target.btnGetCode = null;
    target.layoutArea = null;
  }
}
