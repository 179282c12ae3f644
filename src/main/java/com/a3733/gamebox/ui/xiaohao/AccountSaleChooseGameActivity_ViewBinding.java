/*
 * Connects AccountSaleChooseGameActivity to its layout: the constructors look up etSearch and the
 * delete-search button in the given view tree, and a debounced click on the button calls
 * onClickDelete. unbind undoes this once, clearing the activity's field and the button's listener;
 * a second call throws.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseGameActivity_ViewBinding implements Unbinder {

    public AccountSaleChooseGameActivity target;

    public View viewBtnDeleteSearch;

    @UiThread
    public AccountSaleChooseGameActivity_ViewBinding(AccountSaleChooseGameActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSaleChooseGameActivity_ViewBinding(final AccountSaleChooseGameActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnDeleteSearch, "method 'onClickDelete'");
        viewBtnDeleteSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDelete(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleChooseGameActivity target = this.target;
        // The first unbind sets target to null, so this check makes any repeated call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;

        viewBtnDeleteSearch.setOnClickListener(null);
        viewBtnDeleteSearch = null;
    }
}
