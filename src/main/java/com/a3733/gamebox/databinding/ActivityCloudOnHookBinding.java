/*
 * Declares the typed views and bindable variables for the activity_cloud_on_hook layout, together
 * with static factories that inflate or bind that layout. The constructor receives nine
 * already-located views from a subclass and stores them in final fields. The four variables
 * (equipment, data, view, activity) are public fields read back by plain getters. Their setters
 * are abstract, so a subclass decides whether setting them records dirty state and requests a
 * rebind. Every inflate and bind overload reaches ViewDataBinding with the same layout resource,
 * and the shorter overloads supply DataBindingUtil's default component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.cwbgamebox.bean.BeanCloudEquipment;
import com.a3733.cwbgamebox.bean.BeanCloudOnHook;
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity;
import com.a3733.cwbgamebox.widget.CloudBoughtView;
import com.a3733.cwbgamebox.widget.CloudTryView;
import com.a3733.gamebox.R;

public abstract class ActivityCloudOnHookBinding extends ViewDataBinding {
    @NonNull
    public final CloudBoughtView boughtView;
    @NonNull
    public final HMEmptyLayout emptyView;
    @NonNull
    public final View iToolbar;
    @NonNull
    public final LinearLayout llBought;
    @NonNull
    public final CardView rlContent;
    @NonNull
    public final CloudTryView tryView;
    @NonNull
    public final TextView tvPurchase;
    @NonNull
    public final TextView tvPurchased;
    @NonNull
    public final TextView tvSelectEquipment;
    /**
     * The getters return these fields unchanged. Writing a field directly skips the subclass
     * setter, so no rebind is requested.
     */
    @Bindable
    public BeanCloudEquipment.EquipmentBean mEquipment;
    @Bindable
    public BeanCloudOnHook.DataBean mData;
    @Bindable
    public android.view.View mView;
    @Bindable
    public CloudOnHookActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observables may be registered. The shown
     * subclass passes 1.
     */
    public ActivityCloudOnHookBinding(Object _bindingComponent, View _root, int _localFieldCount, CloudBoughtView boughtView, HMEmptyLayout emptyView, View iToolbar, LinearLayout llBought, CardView rlContent, CloudTryView tryView, TextView tvPurchase, TextView tvPurchased, TextView tvSelectEquipment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boughtView = boughtView;
        this.emptyView = emptyView;
        this.iToolbar = iToolbar;
        this.llBought = llBought;
        this.rlContent = rlContent;
        this.tryView = tryView;
        this.tvPurchase = tvPurchase;
        this.tvPurchased = tvPurchased;
        this.tvSelectEquipment = tvSelectEquipment;
    }

    /**
     * In the shown subclass this setter sets a dirty bit, notifies id 7 and requests a rebind.
     */
    public abstract void setEquipment(@Nullable BeanCloudEquipment.EquipmentBean equipment);

    @Nullable
    public BeanCloudEquipment.EquipmentBean getEquipment() {
        return mEquipment;
    }

    public abstract void setData(@Nullable BeanCloudOnHook.DataBean data);

    @Nullable
    public BeanCloudOnHook.DataBean getData() {
        return mData;
    }

    /**
     * In the shown subclass setView only stores the value. It sets no dirty bit and requests no
     * rebind.
     */
    public abstract void setView(@Nullable android.view.View view);

    @Nullable
    public android.view.View getView() {
        return mView;
    }

    public abstract void setActivity(@Nullable CloudOnHookActivity activity);

    @Nullable
    public CloudOnHookActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated hierarchy is added to root.
        return ViewDataBinding.<ActivityCloudOnHookBinding>inflateInternal(inflater, R.layout.activity_cloud_on_hook, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCloudOnHookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCloudOnHookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent's layout parameters apply.
        return ViewDataBinding.<ActivityCloudOnHookBinding>inflateInternal(inflater, R.layout.activity_cloud_on_hook, null, false, component);
    }

    public static ActivityCloudOnHookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCloudOnHookBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base lookup returns for this layout id.
        return (ActivityCloudOnHookBinding)bind(component, view, R.layout.activity_cloud_on_hook);
    }
}
