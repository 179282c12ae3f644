/*
 * Holds the name and content text views of the item_common_announcement_dialog layout and gives
 * static factories that wrap an existing view or inflate a fresh one. Overloads missing a
 * component pass DataBindingUtil's default component on to the component-taking forms. Those forms
 * call ViewDataBinding's bind or inflateInternal with this layout id and cast what returns.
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

public abstract class ItemCommonAnnouncementDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    /**
     * Receives the views from the subclass after lookup and casting; zero local fields means no
     * observable is watched.
     */
    public ItemCommonAnnouncementDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    public static ItemCommonAnnouncementDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonAnnouncementDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemCommonAnnouncementDialogBinding)bind(component, view, R.layout.item_common_announcement_dialog);
    }

    @NonNull
    public static ItemCommonAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new tree is added to root or only sized by root's layout
     * parameters.
     */
    @NonNull
    public static ItemCommonAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommonAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommonAnnouncementDialogBinding)inflateInternal(inflater, R.layout.item_common_announcement_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommonAnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
        // container itself.
        return (ItemCommonAnnouncementDialogBinding)inflateInternal(inflater, R.layout.item_common_announcement_dialog, null, false, component);
    }
}
