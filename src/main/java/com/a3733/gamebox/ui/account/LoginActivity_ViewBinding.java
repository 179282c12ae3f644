/*
 * Looks up the views of a LoginActivity by id and sends their clicks to its onClick through
 * debouncing listeners. The constructor stores most views on the activity and also keeps its own
 * reference to each of the eight clickable views, so that unbind can detach their listeners later.
 * unbind clears the activity's fields, removes every click listener and drops those references. It
 * can run only once, because a second call throws.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    /**
     * The binding's own references to the eight clickable views. They let unbind reach views such
     * as btnLogin that are never stored on the activity.
     */
    public View btnUserDelete;
    public View btnUserSelector;
    public View tvQuickRegister;
    public View btnLogin;
    public View btnForgotPassword;
    public View btnTPLoginQQ;
    public View btnTPLoginWechat;
    public View btnTPLoginSina;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.itemRight = Utils.findRequiredView(source, R.id.itemRight, "field 'itemRight'");
        View view;
        // The description names both the field and the method, so the error raised when the view
        // is missing says what needed it.
        view = Utils.findRequiredView(source, R.id.btnUserDelete, "field 'btnUserDelete' and method 'onClick'");
        target.btnUserDelete = view;
        btnUserDelete = view;
        // The debouncing listener keeps rapid repeated taps from each reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUserSelector, "field 'btnUserSelector' and method 'onClick'");
        target.btnUserSelector = view;
        btnUserSelector = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
        target.layoutTPLogin = Utils.findRequiredView(source, R.id.layoutTPLogin, "field 'layoutTPLogin'");
        target.cbSavePassword = Utils.findRequiredViewAsType(source, R.id.cbSavePassword, "field 'cbSavePassword'", AppCompatCheckBox.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvQuickRegister, "field 'tvQuickRegister' and method 'onClick'");
        // The binding keeps the raw view for its listener, while the activity gets the view cast
        // to TextView; castView throws if the view has another type.
        target.tvQuickRegister = Utils.castView(view, R.id.tvQuickRegister, "field 'tvQuickRegister'", TextView.class);
        tvQuickRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, the five buttons only get click handlers and have no field on the
        // activity, so the binding's references are the only way unbind can reach them.
        btnLogin = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClick'");
        btnLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        btnForgotPassword = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'onClick'");
        btnForgotPassword.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        btnTPLoginQQ = Utils.findRequiredView(source, R.id.btnTPLoginQQ, "method 'onClick'");
        btnTPLoginQQ.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        btnTPLoginWechat = Utils.findRequiredView(source, R.id.btnTPLoginWechat, "method 'onClick'");
        btnTPLoginWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        btnTPLoginSina = Utils.findRequiredView(source, R.id.btnTPLoginSina, "method 'onClick'");
        btnTPLoginSina.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.itemRight = null;
        target.btnUserDelete = null;
        target.btnUserSelector = null;
        target.etUsername = null;
        target.etPassword = null;
        target.layoutTPLogin = null;
        target.cbSavePassword = null;
        target.cbCheck = null;
        target.tvQuickRegister = null;

        // Listeners are removed through the binding's own references after the activity fields are
        // cleared, so these views stop calling back into the released activity.
        btnUserDelete.setOnClickListener(null);
        btnUserDelete = null;
        btnUserSelector.setOnClickListener(null);
        btnUserSelector = null;
        tvQuickRegister.setOnClickListener(null);
        tvQuickRegister = null;
        btnLogin.setOnClickListener(null);
        btnLogin = null;
        btnForgotPassword.setOnClickListener(null);
        btnForgotPassword = null;
        btnTPLoginQQ.setOnClickListener(null);
        btnTPLoginQQ = null;
        btnTPLoginWechat.setOnClickListener(null);
        btnTPLoginWechat = null;
        btnTPLoginSina.setOnClickListener(null);
        btnTPLoginSina = null;
    }
}
