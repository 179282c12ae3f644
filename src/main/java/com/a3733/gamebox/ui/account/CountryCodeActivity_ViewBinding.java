/*
 * Looks up the floating letter label and the letter side bar of a CountryCodeActivity by id and
 * assigns them to its fields, failing if either view is absent or of the wrong type. unbind sets
 * both fields back to null.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.LetterSideBar;

public class CountryCodeActivity_ViewBinding implements Unbinder {
    public CountryCodeActivity target;

    @UiThread
    public CountryCodeActivity_ViewBinding(CountryCodeActivity target) {
        // The one-argument form uses the activity's window decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CountryCodeActivity_ViewBinding(CountryCodeActivity target, View source) {
        this.target = target;

        target.tvShowCountry = Utils.findRequiredViewAsType(source, R.id.tvShowCountry, "field 'tvShowCountry'", TextView.class);
        target.letterSideBar = Utils.findRequiredViewAsType(source, R.id.letterSideBar, "field 'letterSideBar'", LetterSideBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CountryCodeActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShowCountry = null;
        target.letterSideBar = null;
    }
}
