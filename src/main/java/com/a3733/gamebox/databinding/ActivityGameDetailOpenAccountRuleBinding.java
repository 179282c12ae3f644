/*
 * Gives typed access to the one text view of layout activity_game_detail_open_account_rule.
 * Instances are built either by inflating that layout or by attaching to a root already inflated
 * from it. Every factory passes this layout's resource id to the ViewDataBinding helpers, which
 * pick the concrete binding for it.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for activity_game_detail_open_account_rule.
 */
public abstract class ActivityGameDetailOpenAccountRuleBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from slot 1 of the scanned view array.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
     */
    protected ActivityGameDetailOpenAccountRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ActivityGameDetailOpenAccountRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityGameDetailOpenAccountRuleBinding>inflateInternal(inflater, R.layout.activity_game_detail_open_account_rule, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameDetailOpenAccountRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result anywhere.
        return ViewDataBinding.<ActivityGameDetailOpenAccountRuleBinding>inflateInternal(inflater, R.layout.activity_game_detail_open_account_rule, null, false, component);
    }

    public static ActivityGameDetailOpenAccountRuleBinding bind(@NonNull View view) {
        // view should be the root inflated from this layout, because the lookup goes by the layout
        // id passed below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameDetailOpenAccountRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base helper returns a plain ViewDataBinding.
        return (ActivityGameDetailOpenAccountRuleBinding) bind(component, view, R.layout.activity_game_detail_open_account_rule);
    }
}
