/*
 * Typed holder for the four views of the dialog_sandbox_game_update layout: a close ImageView, a
 * CheckBox and two TextViews. It also provides static entry points that create the binding. The
 * inflate overloads build the tree from the layout resource, while bind wraps a view that was
 * already inflated. Both routes go through the data binding library, which returns the concrete
 * subclass for this layout id. The subclass supplies the view references once, at construction,
 * and they stay final.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for dialog_sandbox_game_update.
 */
public abstract class DialogSandboxGameUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CheckBox mCheckBox;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Assigns the views in the order the subclass passes them. tvStart and tvUpdate share a type,
     * so swapping those arguments would still compile but exchange the two views.
     */
    protected DialogSandboxGameUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, CheckBox mCheckBox, TextView tvStart, TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.mCheckBox = mCheckBox;
        this.tvStart = tvStart;
        this.tvUpdate = tvUpdate;
    }

    @NonNull
    public static DialogSandboxGameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the tree is added under
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSandboxGameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSandboxGameUpdateBinding>inflateInternal(inflater, R.layout.dialog_sandbox_game_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSandboxGameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSandboxGameUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the attached variant, but fixes root to null and attachToRoot to false.
        return ViewDataBinding.<DialogSandboxGameUpdateBinding>inflateInternal(inflater, R.layout.dialog_sandbox_game_update, null, false, component);
    }

    public static DialogSandboxGameUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSandboxGameUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this view through the library under this layout id and casts it
        // to this type.
        return (DialogSandboxGameUpdateBinding) bind(component, view, R.layout.dialog_sandbox_game_update);
    }
}
