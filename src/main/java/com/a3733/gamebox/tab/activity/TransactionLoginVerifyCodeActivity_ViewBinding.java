/*
 * Connects the login activity's fields to views found by id and routes clicks on the delete, login
 * and country-area views to its onClick. The constructor fills every field and listener, and
 * unbind reverses this once, clearing the fields and detaching the listeners.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class TransactionLoginVerifyCodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private TransactionLoginVerifyCodeActivity target;

  /**
   * Kept so unbind can detach this view's click listener.
   */
  private View viewBtnDeletePhone;

  private View viewBtnLogin;

  private View viewLlCountryArea;

  @UiThread
  public TransactionLoginVerifyCodeActivity_ViewBinding(TransactionLoginVerifyCodeActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionLoginVerifyCodeActivity_ViewBinding(final TransactionLoginVerifyCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has another type, and uses the quoted text in the error
    // message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
    target.btnDeletePhone = Utils.castView(view, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
    viewBtnDeletePhone = view;
    // The debouncing listener drops clicks in quick succession, on top of the activity's own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
    target.llCountryArea = Utils.castView(view, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
    viewLlCountryArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    // These views are bound as fields but get no click listener here.
    target.btnTPLoginQQ = Utils.findRequiredViewAsType(source, R.id.btnTPLoginQQ, "field 'btnTPLoginQQ'", ImageView.class);
    target.btnTPLoginWechat = Utils.findRequiredViewAsType(source, R.id.btnTPLoginWechat, "field 'btnTPLoginWechat'", ImageView.class);
    target.btnTPLoginSina = Utils.findRequiredViewAsType(source, R.id.btnTPLoginSina, "field 'btnTPLoginSina'", ImageView.class);
    target.layoutTPLogin = Utils.findRequiredViewAsType(source, R.id.layoutTPLogin, "field 'layoutTPLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionLoginVerifyCodeActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btnDeletePhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.btnLogin = null;
    target.tvCountryCode = null;
    target.llCountryArea = null;
    target.cbCheck = null;
    target.btnTPLoginQQ = null;
    target.btnTPLoginWechat = null;
    target.btnTPLoginSina = null;
    target.layoutTPLogin = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // target.
    viewBtnDeletePhone.setOnClickListener(null);
    viewBtnDeletePhone = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLlCountryArea.setOnClickListener(null);
    viewLlCountryArea = null;
  }
}
