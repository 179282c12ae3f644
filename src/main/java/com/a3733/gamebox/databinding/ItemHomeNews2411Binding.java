/*
 * Binds the item_home_news2411 layout to an icon ImageView and three text views, all set once in
 * the constructor. The short inflate forms and bind(View) supply DataBindingUtil's default
 * component and forward to the overloads that take a component. Those pass
 * R.layout.item_home_news2411 to ViewDataBinding and return the concrete subclass.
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

public abstract class ItemHomeNews2411Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvPublisher;
    @NonNull
    public final TextView tvTitle;

    public ItemHomeNews2411Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon,
            TextView tvGameName, TextView tvPublisher, TextView tvTitle) {
        // The concrete subclass passes 0 observed fields here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvGameName = tvGameName;
        this.tvPublisher = tvPublisher;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHomeNews2411Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument overload with the same root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeNews2411Binding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeNews2411Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeNews2411Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeNews2411Binding>inflateInternal(inflater, R.layout.item_home_news2411, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeNews2411Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the view detached: with a null root there are no parent layout params, and the
        // caller must add the view itself.
        return ViewDataBinding.<ItemHomeNews2411Binding>inflateInternal(inflater, R.layout.item_home_news2411, null, false, component);
    }

    @Deprecated
    public static ItemHomeNews2411Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by its layout id and casts it to this
        // type.
        return (ItemHomeNews2411Binding)bind(component, view, R.layout.item_home_news2411);
    }
}
