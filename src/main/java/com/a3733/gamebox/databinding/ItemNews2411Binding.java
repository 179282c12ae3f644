/*
 * Declares non-null handles for the icon and three text views of item_news2411, along with the
 * inflate and bind factories for that layout. Each factory hands R.layout.item_news2411 to the
 * data binding library and casts the result to this type. Overloads without a component argument
 * fall back to the default component. The concrete subclass fills the fields through the protected
 * constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_news2411.
 */
public abstract class ItemNews2411Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvPublisher;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order matches the slot order the subclass uses: ivIcon, tvGameName,
     * tvPublisher, tvTitle.
     */
    protected ItemNews2411Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvGameName, TextView tvPublisher, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvGameName = tvGameName;
        this.tvPublisher = tvPublisher;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNews2411Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNews2411Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNews2411Binding>inflateInternal(inflater, R.layout.item_news2411, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNews2411Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. The call ends in inflateInternal with no parent
        // and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNews2411Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNews2411Binding>inflateInternal(inflater, R.layout.item_news2411, null, false, component);
    }

    public static ItemNews2411Binding bind(@NonNull View view) {
        // Wraps an existing root view of item_news2411, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNews2411Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNews2411Binding) bind(component, view, R.layout.item_news2411);
    }
}
