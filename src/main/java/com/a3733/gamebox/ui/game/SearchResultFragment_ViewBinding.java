/*
 * Binds the TextView with id tv_empty_hint from a given root view into the fragment's tvEmptyHint,
 * and clears it again on unbind.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
    public SearchResultFragment fragment;

    /**
     * Only the root-view constructor exists, so the caller must pass the fragment's inflated view.
     */
    @UiThread
    public SearchResultFragment_ViewBinding(SearchResultFragment fragment, View source) {
        this.fragment = fragment;

        fragment.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultFragment fragment = this.fragment;
        // A second unbind throws because the fragment reference is already null.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.tvEmptyHint = null;
    }
}
