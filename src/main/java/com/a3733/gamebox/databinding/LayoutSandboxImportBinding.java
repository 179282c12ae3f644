/*
 * Holds eight views of layout_sandbox_import as final fields, among them an EditText, two
 * LinearLayouts and two views typed only as View. LayoutSandboxImportBindingImpl looks the views
 * up and passes them to the protected constructor. The static inflate and bind methods all funnel
 * into ViewDataBinding with R.layout.layout_sandbox_import.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for layout_sandbox_import.
 */
public abstract class LayoutSandboxImportBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLayout;

    /**
     * A View field named inflate. It shares its name with the static inflate methods, which Java
     * allows because fields and methods have separate namespaces.
     */
    @NonNull
    public final View inflate;

    @NonNull
    public final View inputLayout;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llSub;

    @NonNull
    public final EditText mEditText;

    @NonNull
    public final TextView tvFenHint;

    @NonNull
    public final TextView tvLeadInto;

    /**
     * ViewDataBinding records the root and field count before the views are stored. The subclass
     * must pass the views in exactly this parameter order.
     */
    protected LayoutSandboxImportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLayout, View inflate, View inputLayout, LinearLayout llAdd, LinearLayout llSub, EditText mEditText, TextView tvFenHint, TextView tvLeadInto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.inflate = inflate;
        this.inputLayout = inputLayout;
        this.llAdd = llAdd;
        this.llSub = llSub;
        this.mEditText = mEditText;
        this.tvFenHint = tvFenHint;
        this.tvLeadInto = tvLeadInto;
    }

    /**
     * Uses the default component. root supplies layout parameters, and the view is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static LayoutSandboxImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component explicitly.
     */
    @NonNull
    @Deprecated
    public static LayoutSandboxImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutSandboxImportBinding>inflateInternal(inflater, R.layout.layout_sandbox_import, root, attachToRoot, component);
    }

    /**
     * Creates the tree without a parent, so nothing is attached and the caller must place
     * getRoot() in a container.
     */
    @NonNull
    public static LayoutSandboxImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSandboxImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutSandboxImportBinding>inflateInternal(inflater, R.layout.layout_sandbox_import, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from layout_sandbox_import.
     */
    public static LayoutSandboxImportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's resource id so ViewDataBinding builds the matching binding, then casts
     * it.
     */
    @Deprecated
    public static LayoutSandboxImportBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSandboxImportBinding) bind(component, view, R.layout.layout_sandbox_import);
    }
}
