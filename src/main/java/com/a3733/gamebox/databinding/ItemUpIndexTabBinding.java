/*
 * Exposes the two child views of the tab row, a plain View and a TabActionLayout. It also provides
 * static entry points to inflate R.layout.item_up_index_tab or bind an existing view. A subclass
 * supplies both views through the protected constructor. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which call
 * inflateInternal or bind.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.action.TabActionLayout;

/**
 * Typed view holder for item_up_index_tab.
 */
public abstract class ItemUpIndexTabBinding extends ViewDataBinding {
    /**
     * Declared as plain View, so any view class is accepted for this id, and callers get only View
     * methods.
     */
    @NonNull
    public final View line;

    /**
     * Typed as the project's TabActionLayout, so the layout must use that class for this id.
     */
    @NonNull
    public final TabActionLayout tabActionLayout;

    /**
     * Both views are final and set only here.
     */
    protected ItemUpIndexTabBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TabActionLayout tabActionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tabActionLayout = tabActionLayout;
    }

    @NonNull
    public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpIndexTabBinding>inflateInternal(inflater, R.layout.item_up_index_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpIndexTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the root's layout_ attributes are not applied.
        return ViewDataBinding.<ItemUpIndexTabBinding>inflateInternal(inflater, R.layout.item_up_index_tab, null, false, component);
    }

    public static ItemUpIndexTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpIndexTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the library to return the binding matching this layout id. A view from another
        // layout does not yield this type.
        return (ItemUpIndexTabBinding) bind(component, view, R.layout.item_up_index_tab);
    }
}
