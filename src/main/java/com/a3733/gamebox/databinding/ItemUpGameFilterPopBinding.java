/*
 * Gives typed access to the item_up_game_filter_pop layout, whose only named view is the TextView
 * held in tvTitle. Callers get an instance by inflating the layout with an inflate overload or by
 * wrapping an inflated view with bind. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. Those twins call ViewDataBinding's
 * bind or inflateInternal with the layout id, and a concrete subclass supplies the found view to
 * the constructor.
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
 * Binding class for views
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemUpGameFilterPopBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    // localFieldCount tells ViewDataBinding how many observable fields it must track. tvTitle is
    // final, so the view set here stays for the binding's whole life.
    public ItemUpGameFilterPopBinding(Object localFieldObject, View view, int localFieldCount, TextView tvTitle) {
        super(localFieldObject, view, localFieldCount);
        this.tvTitle = tvTitle;
    }

    public static ItemUpGameFilterPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpGameFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpGameFilterPopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpGameFilterPopBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        return (ItemUpGameFilterPopBinding)bind(bindingComponent, view, R.layout.item_up_game_filter_pop);
    }

    @Deprecated
    @NonNull
    public static ItemUpGameFilterPopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, so the root is not added to any group and
        // gets no parent layout params; the caller must add it itself.
        return (ItemUpGameFilterPopBinding)inflateInternal(inflater, R.layout.item_up_game_filter_pop, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUpGameFilterPopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ItemUpGameFilterPopBinding)inflateInternal(inflater, R.layout.item_up_game_filter_pop, parent, attachToParent, bindingComponent);
    }
}
