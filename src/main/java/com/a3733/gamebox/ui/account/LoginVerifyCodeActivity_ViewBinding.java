/*
 * Binds the activity's view fields and click handlers to the inflated layout, and undoes that
 * binding later. The constructor looks up each view by id; Utils fails if a required view is
 * missing or has the wrong type. Clicks on five buttons are routed to target.onClick through
 * DebouncingOnClickListener. Those five views are kept in fields so that unbind can clear their
 * listeners after nulling the target's fields.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class LoginVerifyCodeActivity_ViewBinding implements Unbinder {
  public LoginVerifyCodeActivity target;

  public View deletePhoneView;
  public View loginView;
  public View countryAreaView;
  public View qqLoginView;
  public View wechatLoginView;

  @UiThread
  public LoginVerifyCodeActivity_ViewBinding(LoginVerifyCodeActivity target) {
    // The single-argument form binds against the window's decor view, so the content layout must
    // already be set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginVerifyCodeActivity_ViewBinding(final LoginVerifyCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // Views that take a click handler are looked up with findRequiredView and cast separately, so
    // the same View both fills the field and carries the listener.
    view = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
    target.btnDeletePhone = Utils.castView(view, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
    deletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
    target.llCountryArea = Utils.castView(view, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
    countryAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnTPLoginQQ, "field 'btnTPLoginQQ' and method 'onClick'");
    target.btnTPLoginQQ = Utils.castView(view, R.id.btnTPLoginQQ, "field 'btnTPLoginQQ'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTPLoginWechat, "field 'btnTPLoginWechat' and method 'onClick'");
    target.btnTPLoginWechat = Utils.castView(view, R.id.btnTPLoginWechat, "field 'btnTPLoginWechat'", ImageView.class);
    wechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnTPLoginSina is bound but gets no click listener.
    target.btnTPLoginSina = Utils.findRequiredViewAsType(source, R.id.btnTPLoginSina, "field 'btnTPLoginSina'", ImageView.class);
    target.layoutTPLogin = Utils.findRequiredViewAsType(source, R.id.layoutTPLogin, "field 'layoutTPLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginVerifyCodeActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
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

    // Listeners are removed through the stored views rather than the target's fields, because
    // those fields were set to null above.
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    countryAreaView.setOnClickListener(null);
    countryAreaView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
  }
}
