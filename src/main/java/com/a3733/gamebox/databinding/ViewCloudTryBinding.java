/*
 * Declares the binding contract for the view_cloud_try layout: two bindable variables (an OnCloud
 * handler and an on-hook data bean) plus six view references set once in the constructor. The
 * variable setters are abstract and left to a subclass. The static inflate and bind overloads all
 * end in ViewDataBinding with R.layout.view_cloud_try, and the shorter ones supply the default
 * component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.bean.BeanCloudOnHook;
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud;
import com.a3733.gamebox.R;

public abstract class ViewCloudTryBinding extends ViewDataBinding {

    @Bindable
    public OnCloud mCloud;

    @Bindable
    public BeanCloudOnHook.DataBean mBean;

    @NonNull
    public final RecyclerView rvPeculiarity;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvPeculiarity;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTry;

    /**
     * Stores the six views exactly as given; the constructor's caller fixes which layout slot
     * supplies each one.
     */
    public ViewCloudTryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPeculiarity, TextView tvCheck, TextView tvHint, TextView tvPeculiarity, TextView tvTitle, TextView tvTry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPeculiarity = rvPeculiarity;
        this.tvCheck = tvCheck;
        this.tvHint = tvHint;
        this.tvPeculiarity = tvPeculiarity;
        this.tvTitle = tvTitle;
        this.tvTry = tvTry;
    }

    public abstract void setCloud(@Nullable OnCloud cloud);

    @Nullable
    public OnCloud getCloud() {
        return mCloud;
    }

    public abstract void setBean(@Nullable BeanCloudOnHook.DataBean bean);

    @Nullable
    public BeanCloudOnHook.DataBean getBean() {
        return mBean;
    }

    @NonNull
    public static ViewCloudTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default DataBindingComponent. attachToParent decides whether the
        // inflated root joins parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCloudTryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCloudTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.view_cloud_try and returns the binding mapped to that layout, typed as
        // this class.
        return ViewDataBinding.<ViewCloudTryBinding>inflateInternal(inflater, R.layout.view_cloud_try, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ViewCloudTryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewCloudTryBinding>inflateInternal(inflater, R.layout.view_cloud_try, null, false, component);
    }

    public static ViewCloudTryBinding bind(@NonNull View view) {
        // Attaches to an existing root view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCloudTryBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the layout id is cast to this type, so the view must be the root
        // of view_cloud_try.
        return (ViewCloudTryBinding)bind(component, view, R.layout.view_cloud_try);
    }
}
