/*
 * Declares the handles for the icon, title and description views of
 * item_cloud_on_hook_peculiarity, together with a bindable Peculiarity bean that feeds them. The
 * factory overloads without a component argument add DataBindingUtil's default and forward to the
 * deprecated ones, which inflate or bind through ViewDataBinding. setBean is left abstract. The
 * subclass implements it to record the bean and schedule a rebind, and its binding pass writes the
 * bean's values into the three views.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.bean.BeanCloudOnHook;
import com.a3733.gamebox.R;

public abstract class ItemCloudOnHookPeculiarityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * Public and writable, but assigning the field directly marks nothing dirty. Only setBean in
     * the subclass flags the change and requests a rebind, which is what refreshes the views.
     */
    @Bindable
    public BeanCloudOnHook.Peculiarity bean;

    /**
     * Arguments are in alphabetical field order (ivIcon, tvDesc, tvTitle), and both text arguments
     * are TextViews, so their order cannot be checked by type.
     */
    public ItemCloudOnHookPeculiarityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemCloudOnHookPeculiarityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component overload, which inflates with a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCloudOnHookPeculiarityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCloudOnHookPeculiarityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only if attachToRoot is true.
        return ViewDataBinding.<ItemCloudOnHookPeculiarityBinding>inflateInternal(inflater, R.layout.item_cloud_on_hook_peculiarity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCloudOnHookPeculiarityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemCloudOnHookPeculiarityBinding>inflateInternal(inflater, R.layout.item_cloud_on_hook_peculiarity, null, false, component);
    }

    public static ItemCloudOnHookPeculiarityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCloudOnHookPeculiarityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the layout id selecting the binding made for this layout.
        return (ItemCloudOnHookPeculiarityBinding)bind(component, view, R.layout.item_cloud_on_hook_peculiarity);
    }

    @Nullable
    public BeanCloudOnHook.Peculiarity getBean() {
        // Returns whatever was last stored in bean, which is null until a bean is set.
        return bean;
    }

    /**
     * Implementations must store the bean and arrange for the views to be refreshed from it.
     */
    public abstract void setBean(@Nullable BeanCloudOnHook.Peculiarity bean);
}
