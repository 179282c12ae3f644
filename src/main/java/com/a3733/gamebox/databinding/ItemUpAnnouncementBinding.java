/*
 * Gives callers typed handles to the two text views of item_up_announcement, either by inflating
 * that layout or by wrapping a view tree already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_up_announcement, and every bind overload ends
 * in ViewDataBinding.bind. So the object returned is the subclass that fills the fields through
 * the protected constructor.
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

/**
 * Typed view holder for item_up_announcement.
 */
public abstract class ItemUpAnnouncementBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it names the same view for the whole life of
     * the binding.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    protected ItemUpAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller adds
        // the returned root itself.
        return ViewDataBinding.<ItemUpAnnouncementBinding>inflateInternal(inflater, R.layout.item_up_announcement, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no parent layout parameters and is attached nowhere.
        return ViewDataBinding.<ItemUpAnnouncementBinding>inflateInternal(inflater, R.layout.item_up_announcement, null, false, component);
    }

    public static ItemUpAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpAnnouncementBinding) bind(component, view, R.layout.item_up_announcement);
    }
}
