/*
 * Declares the binding for the fragment_cloud_game_view layout: five bindable variables that the
 * implementing class reads when it rebinds, eight final view references fixed at construction, and
 * static factories that inflate or bind the layout. Callers create it through inflate or bind,
 * then pass in the fragment, equipment, data, cloud handler and view through the abstract setters;
 * the getters return the stored field without triggering a rebind. Every non-deprecated factory
 * forwards to its deprecated twin with the default component that DataBindingUtil holds.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.a3733.cwbgamebox.bean.BeanCloudEquipment;
import com.a3733.cwbgamebox.bean.BeanCloudOnHook;
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudGameViewFragment2;
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud;
import com.a3733.gamebox.R;

/**
 * Data binding class for the "fragment_cloud_game_view" layout.
 */
public abstract class FragmentCloudGameViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Bindable variable fields. The implementing class assigns them in its setters and reads them
     * during executeBindings, so each may be null until its setter has run.
     */
    @androidx.databinding.Bindable
    public com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudGameViewFragment2 mFragment;
    @androidx.databinding.Bindable
    public com.a3733.cwbgamebox.bean.BeanCloudEquipment.EquipmentBean mEquipment;
    @androidx.databinding.Bindable
    public com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean mData;
    @androidx.databinding.Bindable
    public com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud mCloud;
    @androidx.databinding.Bindable
    public android.view.View mView;
    /**
     * View references taken from the inflated layout. They are final and set once in the
     * constructor, so they stay tied to that view tree for the life of this binding.
     */
    @androidx.annotation.NonNull
    public final com.a3733.cwbgamebox.widget.CloudBoughtView boughtView;
    @androidx.annotation.NonNull
    public final cn.melsavio.libraries.widget.HMEmptyLayout emptyView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llBought;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView rlContent;
    @androidx.annotation.NonNull
    public final com.a3733.cwbgamebox.widget.CloudTryView tryView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPurchase;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPurchased;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSelectEquipment;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * listeners. The view arguments must arrive in the order of the fields below.
     */
    public FragmentCloudGameViewBinding(
        @androidx.annotation.NonNull java.lang.Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, int _localFieldCount
        , com.a3733.cwbgamebox.widget.CloudBoughtView boughtView, cn.melsavio.libraries.widget.HMEmptyLayout emptyView, android.widget.LinearLayout llBought, androidx.cardview.widget.CardView rlContent, com.a3733.cwbgamebox.widget.CloudTryView tryView, android.widget.TextView tvPurchase, android.widget.TextView tvPurchased, android.widget.TextView tvSelectEquipment
    ) {
        // Java requires this call first; the view fields are assigned only after the base class
        // has stored the root and the component.
        super(_bindingComponent, _root, _localFieldCount);
        this.boughtView = boughtView;
        this.emptyView = emptyView;
        this.llBought = llBought;
        this.rlContent = rlContent;
        this.tryView = tryView;
        this.tvPurchase = tvPurchase;
        this.tvPurchased = tvPurchased;
        this.tvSelectEquipment = tvSelectEquipment;
    }

    // variable getters and setters
    public abstract void setFragment(@androidx.annotation.Nullable com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudGameViewFragment2 Fragment);
    /**
     * A plain field read, with no notification and no rebind; the other getters below work the
     * same way.
     */
    @androidx.annotation.Nullable public CloudGameViewFragment2 getFragment() { return mFragment; }
    public abstract void setEquipment(@androidx.annotation.Nullable com.a3733.cwbgamebox.bean.BeanCloudEquipment.EquipmentBean Equipment);
    @androidx.annotation.Nullable public BeanCloudEquipment.EquipmentBean getEquipment() { return mEquipment; }
    public abstract void setData(@androidx.annotation.Nullable com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean Data);
    @androidx.annotation.Nullable public BeanCloudOnHook.DataBean getData() { return mData; }
    public abstract void setCloud(@androidx.annotation.Nullable com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud Cloud);
    @androidx.annotation.Nullable public OnCloud getCloud() { return mCloud; }
    public abstract void setView(@androidx.annotation.Nullable android.view.View View);
    @androidx.annotation.Nullable public View getView() { return mView; }

    @NonNull
    public static FragmentCloudGameViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCloudGameViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCloudGameViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCloudGameViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates R.layout.fragment_cloud_game_view through the base class, which returns the
        // binding for that layout; root and attachToRoot behave as in LayoutInflater.inflate.
        return androidx.databinding.ViewDataBinding.<FragmentCloudGameViewBinding>inflateInternal(inflater, R.layout.fragment_cloud_game_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentCloudGameViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // With no parent and attachToRoot set to false, the inflated root gets no layout params
        // from a container, and the caller must add it to a parent.
        return androidx.databinding.ViewDataBinding.<FragmentCloudGameViewBinding>inflateInternal(inflater, R.layout.fragment_cloud_game_view, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentCloudGameViewBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Wraps a view already inflated from this layout; the cast relies on the binding resolved
        // for this layout id being of this type.
        return (FragmentCloudGameViewBinding)bind(component, view, R.layout.fragment_cloud_game_view);
    }
}
