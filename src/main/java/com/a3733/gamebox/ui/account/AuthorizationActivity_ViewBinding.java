/*
 * Butter Knife binding for AuthorizationActivity. It finds eight view fields by id and wires
 * clicks through debouncing listeners: tvExchange and tvToLogin call login, and tvBtn calls
 * authorization. The three clickable views are kept in view1 to view3 so that unbind can remove
 * their listeners after it clears the fields.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AuthorizationActivity_ViewBinding implements Unbinder {
  public AuthorizationActivity target;

  public View view1;

  public View view2;

  public View view3;

  @UiThread
  public AuthorizationActivity_ViewBinding(AuthorizationActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationActivity_ViewBinding(final AuthorizationActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // tvExchange is both a field and a click target, so it is found as a plain View first and then
    // cast. A missing id or wrong type fails with a message that names the field and the method.
    view = Utils.findRequiredView(source, R.id.tvExchange, "field 'tvExchange' and method 'login'");
    target.tvExchange = Utils.castView(view, R.id.tvExchange, "field 'tvExchange'", TextView.class);
    view1 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier bound click is still
    // being handled, so a fast double tap calls login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.tvGame = Utils.findRequiredViewAsType(source, R.id.tvGame, "field 'tvGame'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'authorization'");
    target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.authorization();
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.llNoLogin, "field 'llNoLogin'", LinearLayout.class);
    target.llAuthLogin = Utils.findRequiredViewAsType(source, R.id.llAuthLogin, "field 'llAuthLogin'", LinearLayout.class);
    // tvToLogin has no field in the activity; it is found only to attach the login listener, and
    // the binding keeps it in view3.
    view = Utils.findRequiredView(source, R.id.tvToLogin, "method 'login'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizationActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvExchange = null;
    target.tvGame = null;
    target.tvBtn = null;
    target.tvAgreement = null;
    target.llNoLogin = null;
    target.llAuthLogin = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped; this stops the views from keeping the activity reachable.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
