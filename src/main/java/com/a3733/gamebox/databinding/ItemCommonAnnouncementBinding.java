/*
 * Holds the two text views of the item_common_announcement layout and gives static factories that
 * bind an existing view or inflate a new one. The one- and three-argument overloads fill in
 * DataBindingUtil's default component and delegate to the component-taking forms. Those forms pass
 * the layout id to ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemCommonAnnouncementBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    /**
     * Both views arrive from the subclass already found and cast; the order here, content before
     * name, differs from the order of their slots.
     */
    public ItemCommonAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    /**
     * Wraps an already inflated view from this layout with the default component.
     */
    public static ItemCommonAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonAnnouncementBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCommonAnnouncementBinding)bind(component, view, R.layout.item_common_announcement);
    }

    @NonNull
    public static ItemCommonAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommonAnnouncementBinding)inflateInternal(inflater, R.layout.item_common_announcement, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommonAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent, so nothing is attached and no parent layout parameters apply.
        return (ItemCommonAnnouncementBinding)inflateInternal(inflater, R.layout.item_common_announcement, null, false, component);
    }
}
