/*
 * Gives typed access to view_welfare_center_task_time, whose three TextViews tvHour, tvMinute and
 * tvSecond are held as final fields. Static inflate overloads create the tree from the layout id,
 * and bind overloads wrap a tree that is already inflated. Each overload without a component calls
 * its deprecated twin with DataBindingUtil.getDefaultComponent().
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
 * Typed view holder for view_welfare_center_task_time.
 */
public abstract class ViewWelfareCenterTaskTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    /**
     * The three TextViews arrive already found by a concrete subclass and are never reassigned
     * afterwards.
     */
    protected ViewWelfareCenterTaskTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
    }

    /**
     * root may be null. In that case no layout parameters apply and nothing is attached, whatever
     * attachToRoot says.
     */
    @NonNull
    public static ViewWelfareCenterTaskTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWelfareCenterTaskTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewWelfareCenterTaskTimeBinding>inflateInternal(inflater, R.layout.view_welfare_center_task_time, root, attachToRoot, component);
    }

    /**
     * Short form for inflating detached, with a null parent and the default component.
     */
    @NonNull
    public static ViewWelfareCenterTaskTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWelfareCenterTaskTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWelfareCenterTaskTimeBinding>inflateInternal(inflater, R.layout.view_welfare_center_task_time, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_welfare_center_task_time for the cast in the
     * next overload to hold.
     */
    public static ViewWelfareCenterTaskTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWelfareCenterTaskTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewWelfareCenterTaskTimeBinding) bind(component, view, R.layout.view_welfare_center_task_time);
    }
}
