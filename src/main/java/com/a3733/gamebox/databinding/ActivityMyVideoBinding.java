/*
 * Exposes five views of R.layout.activity_my_video as typed fields, among them a SlideRecyclerView
 * and its FrameLayout container. It also offers static factories that produce the binding. The
 * argument-free inflate and bind forms supply DataBindingUtil's default component. The deprecated
 * forms then call ViewDataBinding.inflateInternal or bind and cast the result, and the constructor
 * only stores the views it receives.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SlideRecyclerView;

public abstract class ActivityMyVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnScrollToTop;
    /**
     * Declared with its fully qualified name, which is the same class as the imported
     * HMEmptyLayout used in the constructor.
     */
    @NonNull
    public final cn.melsavio.libraries.widget.HMEmptyLayout emptyLayout;
    @NonNull
    public final SlideRecyclerView recyclerView;
    @NonNull
    public final FrameLayout rvContainer;
    @NonNull
    public final HMSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Views arrive in name order, and each parameter is copied straight into the field of the same
     * name. Whatever class supplies them must pass them in exactly this order.
     */
    public ActivityMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnScrollToTop
        , HMEmptyLayout emptyLayout
        , SlideRecyclerView recyclerView
        , FrameLayout rvContainer
        , HMSwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScrollToTop = btnScrollToTop;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.rvContainer = rvContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyVideoBinding)inflateInternal(inflater, R.layout.activity_my_video, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMyVideoBinding)inflateInternal(inflater, R.layout.activity_my_video, null, false, bindingComponent);
    }

    public static ActivityMyVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyVideoBinding)bind(bindingComponent, view, R.layout.activity_my_video);
    }
}
