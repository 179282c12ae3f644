/*
 * Butter Knife view binder for AccountSafeActivity. The constructors find each annotated view by
 * id in the given root, cast it and assign it to the activity's field, and unbind clears those
 * fields again. The one-argument form uses the window's decor view as the root, so the content
 * view must already be set.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class AccountSafeActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, and that null is how a second unbind is detected.
     */
    public AccountSafeActivity target;

    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSafeActivity_ViewBinding(AccountSafeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type; the quoted
        // text names the field in that error.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.itemBindEmail = Utils.findRequiredViewAsType(source, R.id.itemBindEmail, "field 'itemBindEmail'", SettingItem.class);
        target.itemBindPhone = Utils.findRequiredViewAsType(source, R.id.itemBindPhone, "field 'itemBindPhone'", SettingItem.class);
        target.itemWxUnBind = Utils.findRequiredViewAsType(source, R.id.itemWxUnBind, "field 'itemWxUnBind'", SettingItem.class);
        target.itemCertification = Utils.findRequiredViewAsType(source, R.id.itemCertification, "field 'itemCertification'", SettingItem.class);
        target.itemChangePassword = Utils.findRequiredViewAsType(source, R.id.itemChangePassword, "field 'itemChangePassword'", SettingItem.class);
        target.itemSetSecurity = Utils.findRequiredViewAsType(source, R.id.itemSetSecurity, "field 'itemSetSecurity'", SettingItem.class);
        target.itemAccountLogout = Utils.findRequiredViewAsType(source, R.id.itemAccountLogout, "field 'itemAccountLogout'", SettingItem.class);
        target.tvVisitorTip = Utils.findRequiredViewAsType(source, R.id.tvVisitorTip, "field 'tvVisitorTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSafeActivity target = this.target;
        // A second call to unbind fails here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.itemBindEmail = null;
        target.itemBindPhone = null;
        target.itemWxUnBind = null;
        target.itemCertification = null;
        target.itemChangePassword = null;
        target.itemSetSecurity = null;
        target.itemAccountLogout = null;
        target.tvVisitorTip = null;
    }
}
