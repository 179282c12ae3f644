/*
 * Binds the submit screen's views into the activity's fields and sends clicks on three of them to
 * the activity's single OnClick handler, which gets the clicked view as its argument. The
 * two-argument constructor does every lookup against a source view. The one-argument form uses the
 * activity window's decor view as that source. unbind undoes this and may run only once, because a
 * second call finds the activity reference cleared and throws.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.InputLayout;

public class ZhuanyouSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks the bindings as already released.
     */
    public ZhuanyouSubmitActivity activity;
    /**
     * The three clickable views are kept so unbind can detach their listeners after the activity's
     * fields have been nulled.
     */
    public View btnGetQQView;
    public View btnHelpView;
    public View tvSubmitView;

    @UiThread
    public ZhuanyouSubmitActivity_ViewBinding(ZhuanyouSubmitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhuanyouSubmitActivity_ViewBinding(final ZhuanyouSubmitActivity activity, View source) {
        this.activity = activity;

        // Each required lookup throws if the id is missing from source or the view has another
        // type, naming the field in the message, so a layout change without matching ids fails at
        // bind time rather than later on first use.
        activity.inputAccount = Utils.findRequiredViewAsType(source, R.id.inputAccount, "field 'inputAccount'", InputLayout.class);
        activity.inputGame = Utils.findRequiredViewAsType(source, R.id.inputGame, "field 'inputGame'", InputLayout.class);
        activity.inputServer = Utils.findRequiredViewAsType(source, R.id.inputServer, "field 'inputServer'", InputLayout.class);
        activity.inputRoleName = Utils.findRequiredViewAsType(source, R.id.inputRoleName, "field 'inputRoleName'", InputLayout.class);
        activity.inputRoleId = Utils.findRequiredViewAsType(source, R.id.inputRoleId, "field 'inputRoleId'", InputLayout.class);
        activity.inputQQ = Utils.findRequiredViewAsType(source, R.id.inputQQ, "field 'inputQQ'", InputLayout.class);
        View view = Utils.findRequiredView(source, R.id.btnGetQQ, "field 'btnGetQQ' and method 'OnClick'");
        activity.btnGetQQ = Utils.castView(view, R.id.btnGetQQ, "field 'btnGetQQ'", TextView.class);
        btnGetQQView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run its queued
        // re-enable, so a fast double tap reaches OnClick once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHelp, "field 'btnHelp' and method 'OnClick'");
        activity.btnHelp = Utils.castView(view, R.id.btnHelp, "field 'btnHelp'", TextView.class);
        btnHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
        activity.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'OnClick'");
        activity.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouSubmitActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.inputAccount = null;
        activity.inputGame = null;
        activity.inputServer = null;
        activity.inputRoleName = null;
        activity.inputRoleId = null;
        activity.inputQQ = null;
        activity.btnGetQQ = null;
        activity.btnHelp = null;
        activity.tvTips = null;
        activity.tvSubmit = null;

        // Listeners are removed before the view references are dropped, so the views stop holding
        // the anonymous listeners that capture the activity.
        btnGetQQView.setOnClickListener(null);
        btnGetQQView = null;
        btnHelpView.setOnClickListener(null);
        btnHelpView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
