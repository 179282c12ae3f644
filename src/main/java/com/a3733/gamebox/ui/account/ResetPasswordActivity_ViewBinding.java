/*
 * Connects ResetPasswordActivity's annotated fields to views in its layout and sends clicks on the
 * four clickable views to the activity's onClick. The constructor looks up each required view by
 * id and casts it to the field's type. It keeps the clickable views so unbind can detach their
 * listeners. unbind clears the view fields and listeners and can run only once.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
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

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  public ResetPasswordActivity target;

  /**
   * These are kept only so unbind can remove the click listeners; btnOk has no field on the
   * activity, so okView is its only reference here.
   */
  public View getCodeView;
  public View deletePhoneView;
  public View countryAreaView;
  public View okView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The window's decor view is the search root, so every bound id must already exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is absent or the view has the wrong type, so a
    // layout missing any of these fails here instead of later.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnGetCode, "field 'btnGetCode' and method 'onClick'");
    target.btnGetCode = Utils.castView(view, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    getCodeView = view;
    // The debouncing listener suppresses a further click until the main thread has handled the
    // previous one; onClick then applies its own FastClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDeletePhone, "field 'btnDeletePhone' and method 'onClick'");
    target.btnDeletePhone = Utils.castView(view, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
    deletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCountryArea, "field 'llCountryArea' and method 'onClick'");
    target.llCountryArea = Utils.castView(view, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
    countryAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws instead of touching fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.etPassword = null;
    target.btnDeletePhone = null;
    target.tvCountryCode = null;
    target.llCountryArea = null;

    // Removing the listeners means the views no longer point back to the activity through the
    // anonymous listener classes.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    countryAreaView.setOnClickListener(null);
    countryAreaView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
