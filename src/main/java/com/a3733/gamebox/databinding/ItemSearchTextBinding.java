/*
 * Abstract typed holder for item_search_text whose only exposed view is the title TextView. The
 * static inflate overloads create the view tree for R.layout.item_search_text, and the bind
 * overloads wrap an existing root. Both obtain the concrete subclass from ViewDataBinding and cast
 * it to this type.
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
 * Typed view holder for item_search_text.
 */
public abstract class ItemSearchTextBinding extends ViewDataBinding {
    /**
     * Has no text bound by the binding itself; callers write to it directly.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the title view that the subclass found at slot 1.
     */
    protected ItemSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root may be null only when attachToRoot is false.
        return ViewDataBinding.<ItemSearchTextBinding>inflateInternal(inflater, R.layout.item_search_text, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attach step.
        return ViewDataBinding.<ItemSearchTextBinding>inflateInternal(inflater, R.layout.item_search_text, null, false, component);
    }

    public static ItemSearchTextBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view whose layout is item_search_text.
        return (ItemSearchTextBinding) bind(component, view, R.layout.item_search_text);
    }
}
