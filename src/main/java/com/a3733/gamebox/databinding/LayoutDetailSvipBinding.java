/*
 * Abstract binding over layout_detail_svip, holding two ImageViews, a TextView and a
 * ConstraintLayout as final fields. The static inflate overloads create the views from that
 * layout, and the bind overloads attach a binding to views that already exist. The overloads that
 * take no component forward DataBindingUtil's default to the deprecated versions, which call into
 * ViewDataBinding with R.layout.layout_detail_svip. Subclasses supply the views through the single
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class LayoutDetailSvipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSvipLeft;
    @NonNull
    public final ImageView ivSvipRight;
    @NonNull
    public final TextView ivSvipText;
    /**
     * svipLayout is the ConstraintLayout that the subclass passes in as the layout's root.
     */
    @NonNull
    public final ConstraintLayout svipLayout;

    public LayoutDetailSvipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSvipLeft, ImageView ivSvipRight, TextView ivSvipText, ConstraintLayout svipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSvipLeft = ivSvipLeft;
        this.ivSvipRight = ivSvipRight;
        this.ivSvipText = ivSvipText;
        this.svipLayout = svipLayout;
    }
    @NonNull
    public static LayoutDetailSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDetailSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDetailSvipBinding>inflateInternal(inflater, R.layout.layout_detail_svip, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDetailSvipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDetailSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with no parent and attachToRoot false, so the
        // caller must add the root to a view hierarchy itself.
        return ViewDataBinding.<LayoutDetailSvipBinding>inflateInternal(inflater, R.layout.layout_detail_svip, null, false, component);
    }
    public static LayoutDetailSvipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDetailSvipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from layout_detail_svip; the layout id passed in
        // names which binding to build.
        return (LayoutDetailSvipBinding)bind(component, view, R.layout.layout_detail_svip);
    }
}
