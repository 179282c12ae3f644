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

/**
 * Typed view holder for yxldq_include_top_transparent.
 */
public abstract class YxldqIncludeTopTransparentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout includeTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final View lineView;

    @NonNull
    public final ImageView topRightImage;

    @NonNull
    public final TextView topRightText;

    @NonNull
    public final TextView tvActvityTitle;

    protected YxldqIncludeTopTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout includeTop, ImageView ivBack, View lineView, ImageView topRightImage, TextView topRightText, TextView tvActvityTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTop = includeTop;
        this.ivBack = ivBack;
        this.lineView = lineView;
        this.topRightImage = topRightImage;
        this.topRightText = topRightText;
        this.tvActvityTitle = tvActvityTitle;
    }

    @NonNull
    public static YxldqIncludeTopTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YxldqIncludeTopTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<YxldqIncludeTopTransparentBinding>inflateInternal(inflater, R.layout.yxldq_include_top_transparent, root, attachToRoot, component);
    }

    @NonNull
    public static YxldqIncludeTopTransparentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YxldqIncludeTopTransparentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<YxldqIncludeTopTransparentBinding>inflateInternal(inflater, R.layout.yxldq_include_top_transparent, null, false, component);
    }

    public static YxldqIncludeTopTransparentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YxldqIncludeTopTransparentBinding bind(@NonNull View view, @Nullable Object component) {
        return (YxldqIncludeTopTransparentBinding) bind(component, view, R.layout.yxldq_include_top_transparent);
    }
}
