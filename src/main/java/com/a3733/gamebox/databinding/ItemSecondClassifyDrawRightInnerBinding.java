/*
 * Gives typed access to the ImageView ivCheck and the TextView tvName of the
 * item_second_classify_draw_right_inner layout. Both are final fields filled once by the protected
 * constructor. The inflate overloads inflate that layout, either under a parent or standalone, and
 * return the binding. The bind overloads wrap a view that is already inflated. The overloads
 * without a component forward to the deprecated variants with DataBindingUtil's default component,
 * and ItemSecondClassifyDrawRightInnerBindingImpl supplies the view instances.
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
 * Typed view holder for item_second_classify_draw_right_inner.
 */
public abstract class ItemSecondClassifyDrawRightInnerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvName;

    /**
     * Called with views the subclass has already found and cast, so the fields are never
     * reassigned afterwards.
     */
    protected ItemSecondClassifyDrawRightInnerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSecondClassifyDrawRightInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; when attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondClassifyDrawRightInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSecondClassifyDrawRightInnerBinding>inflateInternal(inflater, R.layout.item_second_classify_draw_right_inner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSecondClassifyDrawRightInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSecondClassifyDrawRightInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned root unattached, and parent
        // layout params are not applied.
        return ViewDataBinding.<ItemSecondClassifyDrawRightInnerBinding>inflateInternal(inflater, R.layout.item_second_classify_draw_right_inner, null, false, component);
    }

    public static ItemSecondClassifyDrawRightInnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSecondClassifyDrawRightInnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id along with the view and casts the result, so the view is
        // expected to be this layout's root.
        return (ItemSecondClassifyDrawRightInnerBinding) bind(component, view, R.layout.item_second_classify_draw_right_inner);
    }
}
