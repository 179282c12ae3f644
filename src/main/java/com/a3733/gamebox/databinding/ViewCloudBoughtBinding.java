/*
 * Declares the binding contract for the view_cloud_bought layout: four bindable variables, sixteen
 * view references fixed at construction, and static entry points that either inflate the layout or
 * attach to an existing view. The abstract setters are implemented by ViewCloudBoughtBindingImpl,
 * which marks dirty bits and schedules a rebind, while the getters here only return the stored
 * field. Every inflate and bind path ends in ViewDataBinding with the layout id, which resolves
 * the concrete binding for that layout.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.bean.BeanCloudEquipment;
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud;
import com.a3733.cwbgamebox.widget.CloudBoughtView;
import com.a3733.cwbgamebox.widget.DrawableCenterTextView;
import com.a3733.gamebox.R;

public abstract class ViewCloudBoughtBinding extends ViewDataBinding {

    /**
     * These fields are read by the subclass's executeBindings. Assigning them directly skips the
     * dirty bits and the rebind that the setters perform.
     */
    @Bindable
    public CloudBoughtView mCloudBoughtView;

    @Bindable
    public OnCloud mCloud;

    @Bindable
    public BeanCloudEquipment.EquipmentBean mBean;

    @Bindable
    public View mView;

    /**
     * View references are final and non-null for the binding's lifetime. The constructor's caller
     * decides which layout slot fills each one.
     */
    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvCloudPlay;

    @NonNull
    public final DrawableCenterTextView tvEnter;

    @NonNull
    public final TextView tvEquipment;

    @NonNull
    public final DrawableCenterTextView tvExit;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameNameText;

    @NonNull
    public final TextView tvOnHook;

    @NonNull
    public final DrawableCenterTextView tvRefresh;

    @NonNull
    public final DrawableCenterTextView tvRenew;

    @NonNull
    public final DrawableCenterTextView tvSelectGame;

    @NonNull
    public final TextView tvTimeLimit;

    @NonNull
    public final View vTopBg;

    @NonNull
    public final View vTopLine;

    /**
     * _localFieldCount sizes the base class's table of observed fields; ViewCloudBoughtBindingImpl
     * passes 2.
     */
    public ViewCloudBoughtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumb, LinearLayout llBottom, LinearLayout llEmpty, TextView tvCloudPlay, DrawableCenterTextView tvEnter, TextView tvEquipment, DrawableCenterTextView tvExit, TextView tvGameName, TextView tvGameNameText, TextView tvOnHook, DrawableCenterTextView tvRefresh, DrawableCenterTextView tvRenew, DrawableCenterTextView tvSelectGame, TextView tvTimeLimit, View vTopBg, View vTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.llBottom = llBottom;
        this.llEmpty = llEmpty;
        this.tvCloudPlay = tvCloudPlay;
        this.tvEnter = tvEnter;
        this.tvEquipment = tvEquipment;
        this.tvExit = tvExit;
        this.tvGameName = tvGameName;
        this.tvGameNameText = tvGameNameText;
        this.tvOnHook = tvOnHook;
        this.tvRefresh = tvRefresh;
        this.tvRenew = tvRenew;
        this.tvSelectGame = tvSelectGame;
        this.tvTimeLimit = tvTimeLimit;
        this.vTopBg = vTopBg;
        this.vTopLine = vTopLine;
    }

    /**
     * The subclass stores the value, sets its dirty bit, notifies property 4 and requests a
     * rebind; the getter below just returns the field.
     */
    public abstract void setCloudBoughtView(@Nullable CloudBoughtView cloudBoughtView);

    @Nullable
    public CloudBoughtView getCloudBoughtView() {
        return mCloudBoughtView;
    }

    public abstract void setCloud(@Nullable OnCloud cloud);

    @Nullable
    public OnCloud getCloud() {
        return mCloud;
    }

    public abstract void setBean(@Nullable BeanCloudEquipment.EquipmentBean bean);

    @Nullable
    public BeanCloudEquipment.EquipmentBean getBean() {
        return mBean;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    @NonNull
    public static ViewCloudBoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCloudBoughtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCloudBoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_cloud_bought and returns the binding mapped to
        // that layout. The result is typed as this class, so the layout must map to it.
        return ViewDataBinding.<ViewCloudBoughtBinding>inflateInternal(inflater, R.layout.view_cloud_bought, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ViewCloudBoughtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewCloudBoughtBinding>inflateInternal(inflater, R.layout.view_cloud_bought, null, false, component);
    }

    /**
     * Binds an already-inflated view_cloud_bought root instead of inflating a new one, using the
     * default component.
     */
    public static ViewCloudBoughtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCloudBoughtBinding bind(@NonNull View view, @Nullable Object component) {
        // The looked-up binding is cast to this type, so the view must be the root of this layout.
        return (ViewCloudBoughtBinding)bind(component, view, R.layout.view_cloud_bought);
    }
}
