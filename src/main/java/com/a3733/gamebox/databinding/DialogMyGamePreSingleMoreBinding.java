/*
 * Gives typed access to the four views of the dialog_my_game_pre_single_more layout, along with
 * static entry points that produce the binding. Callers either inflate the layout through an
 * inflate overload or wrap an already inflated view with bind. Both routes go through the data
 * binding library, which picks the concrete subclass for this layout id and returns it as this
 * type. The subclass fills the public final fields once in its constructor, so each view reference
 * stays fixed for the binding's life.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_my_game_pre_single_more.
 */
public abstract class DialogMyGamePreSingleMoreBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clWifiAuto;

    @NonNull
    public final View delByList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final CheckBox wifiAutoCheckBox;

    /**
     * Stores views that the subclass has already located. _localFieldCount goes to the base class,
     * which sizes its observed-field tracking by it.
     */
    protected DialogMyGamePreSingleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWifiAuto, View delByList, TextView tvCancel, CheckBox wifiAutoCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWifiAuto = clWifiAuto;
        this.delByList = delByList;
        this.tvCancel = tvCancel;
        this.wifiAutoCheckBox = wifiAutoCheckBox;
    }

    @NonNull
    public static DialogMyGamePreSingleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers without one can use this overload. With
        // attachToRoot true, the inflated tree is added to root and root becomes the view that
        // inflation returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGamePreSingleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogMyGamePreSingleMoreBinding>inflateInternal(inflater, R.layout.dialog_my_game_pre_single_more, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMyGamePreSingleMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMyGamePreSingleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogMyGamePreSingleMoreBinding>inflateInternal(inflater, R.layout.dialog_my_game_pre_single_more, null, false, component);
    }

    public static DialogMyGamePreSingleMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMyGamePreSingleMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding of this view under this layout id and casts the result
        // to this type.
        return (DialogMyGamePreSingleMoreBinding) bind(component, view, R.layout.dialog_my_game_pre_single_more);
    }
}
